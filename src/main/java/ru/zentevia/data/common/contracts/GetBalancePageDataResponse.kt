package ru.zentevia.data.common.contracts

import unnamed.AlternateKey

/**
 * templates is non-null and defaults to an empty list, unlike the nullable lists elsewhere.
 */
data class GetBalancePageDataResponse(
    @AlternateKey("ui_list")
    val templates: List<TemplateResponse> = listOf()
)
