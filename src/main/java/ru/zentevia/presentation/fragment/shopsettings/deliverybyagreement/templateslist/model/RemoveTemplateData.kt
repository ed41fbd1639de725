/*
 * Gson payload of a template removal, holding only a success flag that is false by default.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.model

import com.google.gson.annotations.SerializedName

class RemoveTemplateData {

    @SerializedName("success")
    var success: Boolean = false
}
