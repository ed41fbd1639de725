/*
 * One payment option mapped by Gson from the id, checked, name and description fields; isChecked
 * and text can change after creation.
 */
package ru.zentevia.fragment.shopsettings.paymentbyagreement.model

import com.google.gson.annotations.SerializedName

data class PaymentVariant(
    @SerializedName("id")
    val id: Long,
    @SerializedName("checked")
    var isChecked: Boolean,
    @SerializedName("name")
    val title: String,
    @SerializedName("description")
    var text: String = ""
)
