package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * templates defaults to null, not an empty list; showButton defaults to true.
 */
data class DeliveryByAgreementTemplatesDataResponse(
    @AlternateKey("template_list")
    val templates: List<DeliveryTemplateResponse>? =null,
    @AlternateKey("show_button")
    val showButton: Boolean = true,
    @AlternateKey("text_new_master")
    val textNewMaster: String = "",
)
