/*
 * Gson model of the delivery template list with a button flag and text; templates is null when the
 * key is absent.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class DeliveryByAgreementTemplatesDataResponse(
    @SerializedName("template_list")
    val templates: List<DeliveryTemplateResponse>? =null,
    @SerializedName("show_button")
    val showButton: Boolean = true,
    @SerializedName("text_new_master")
    val textNewMaster: String = "",
)
