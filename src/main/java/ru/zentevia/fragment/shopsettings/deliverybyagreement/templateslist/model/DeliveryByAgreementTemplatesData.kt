/*
 * Template-list payload whose fields the model reads, substituting an empty list, a shown button
 * or empty text when data is absent.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.model

import com.google.gson.annotations.SerializedName

class DeliveryByAgreementTemplatesData {
    @SerializedName("template_list")
    var templates: List<DeliveryTemplate>? = null
    @SerializedName("show_button")
    val showButton: Boolean = true
    @SerializedName("text_new_master")
    val textNewMaster:String = ""
}
