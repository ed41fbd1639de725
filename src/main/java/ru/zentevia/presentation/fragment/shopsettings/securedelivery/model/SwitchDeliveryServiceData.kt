/*
 * Gson maps the keys result, show_modal and show_create_template_window onto these flags, each
 * left false when absent.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.model

import com.google.gson.annotations.SerializedName

class SwitchDeliveryServiceData {
    @SerializedName("result")
    var result: Boolean = false

    @SerializedName("show_modal")
    var showModal: Boolean = false

    @SerializedName("show_create_template_window")
    var showCreateTemplateWindow: Boolean = false
}
