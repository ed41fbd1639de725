package ru.zentevia.data.catalog.contracts

import unnamed.AlternateKey

/**
 * templateId is an Int, while the other ids in these contracts are Long.
 */
data class TemplateResponse(
    @AlternateKey("id")
    val templateId: Int,
    @AlternateKey("title")
    val title: String
)
