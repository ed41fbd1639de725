/*
 * Holds the list of templates read from the JSON "ui_list" array.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class ShopRulesDataResponse(
    @SerializedName("ui_list") val templates: List<TemplateResponse>
)
