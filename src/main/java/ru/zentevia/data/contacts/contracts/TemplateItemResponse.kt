/*
 * Holds one Gson-parsed template item: JSON "model" fills params and "action" fills action.
 */
package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName

data class TemplateItemResponse(
    @SerializedName("model")
    val params: Map<String, Any?>,
    @SerializedName("action")
    val action: ActionResponse
)
