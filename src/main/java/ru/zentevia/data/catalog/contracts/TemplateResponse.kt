package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * templateId is an Int, while the other ids in these contracts are Long.
 */
data class TemplateResponse(
    @AlternateKey("id")
    val templateId: Int,
    @AlternateKey("title")
    val title: String
)
