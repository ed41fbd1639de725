package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * templates is non-null and defaults to an empty list, unlike the nullable lists elsewhere.
 */
data class GetBalancePageDataResponse(
    @AlternateKey("ui_list")
    val templates: List<TemplateResponse> = listOf()
)
