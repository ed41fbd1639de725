/*
 * Maps one template, with Gson filling templateId from the "id" key.
 */
package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName

data class TemplateResponse(
    @SerializedName("id")
    val templateId: Int,
    @SerializedName("title")
    val title: String
)
