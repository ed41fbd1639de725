/*
 * Gson payload for the template list: an add-button flag, extra text and a nullable list of
 * templates, with missing keys keeping the defaults shown.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.model

import com.google.gson.annotations.SerializedName

class DeliveryByAgreementTemplatesData {
    @SerializedName("show_button")
    val showButton: Boolean = true

    @SerializedName("text_new_master")
    val textNewMaster: String = ""

    @SerializedName("template_list")
    var templates: List<DeliveryTemplate>? = null
}
