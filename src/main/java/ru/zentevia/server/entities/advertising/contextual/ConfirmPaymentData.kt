/*
 * Confirmation details for buying a pack: its name, id, cost, quantity and the payment methods to
 * choose from.
 */
package ru.zentevia.server.entities.advertising.contextual

import com.google.gson.annotations.SerializedName

import ru.zentevia.fragment.advertising.contextual.confirmpayment.PaymentMethod

/**
 * Cost and quantity are kept as strings as sent, and pack_id is the only numeric field.
 */
data class ConfirmPaymentData(
    @SerializedName("pack_name")
    val packName: String,

    @SerializedName("pack_id")
    val packId: Int,

    @SerializedName("pack_cost")
    val packCost: String,

    @SerializedName("pack_quantity")
    val quantity: String,

    @SerializedName("payment_methods")
    val paymentMethods: List<PaymentMethod>
)
