/*
 * Holds a Gson-parsed template: the "template" id, a free-form "model" params map, an action and
 * nested items.
 */
package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName

/**
 * The nullable items list lets a response lack the "items" key.
 */
data class TemplateResponse(
    @SerializedName("template")
    val templateId: Int,
    @SerializedName("model")
    val params: Map<String, Any?>,
    @SerializedName("action")
    val action: ActionResponse,
    @SerializedName("items")
    val items: List<TemplateItemResponse>?
)
