/*
 * Payment option read and written by Gson. isChecked and text are var, so they can change in place
 * on the same instance.
 */
package ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.model

import com.google.gson.annotations.SerializedName

data class PaymentVariant(
    @SerializedName("id")
    val id: Long,
    @SerializedName("checked")
    var isChecked: Boolean,
    @SerializedName("name") //здесь name, в остальных местах - title
    val title: String,
    @SerializedName("description")
    var text: String = "",
)
