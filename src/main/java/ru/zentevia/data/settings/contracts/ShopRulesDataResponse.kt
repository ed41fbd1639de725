package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The property is named templates while its key is ui_list, so keep both when renaming.
 */
data class ShopRulesDataResponse(
    @AlternateKey("ui_list") val templates: List<TemplateResponse>
)
