/*
 * Payment option model whose fields Gson maps to the JSON keys id, label and is_selected.
 */
package ru.zentevia.dao

import com.google.gson.annotations.SerializedName

class PaymentVariant(

        @SerializedName("id")
        var id: Int,

        @SerializedName("label")
        var label: String,

        @SerializedName("is_selected")
        var isSelected: Boolean
)
