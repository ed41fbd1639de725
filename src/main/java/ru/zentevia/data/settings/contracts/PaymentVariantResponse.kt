/*
 * One payment option whose Kotlin names differ from the JSON keys: "checked" maps to isChecked,
 * "name" to title and "description" to text.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class PaymentVariantResponse(
    @SerializedName("id")
    val id: Long,

    @SerializedName("checked")
    val isChecked: Boolean,

    @SerializedName("name")
    val title: String,

    @SerializedName("description")
    val text: String = ""
)
