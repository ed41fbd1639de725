/*
 * Gson reads a response whose "data" object holds "purchase_id" into this class, which extends
 * EntityDefaultData; the property's type resolves to the nested same-named class.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class AppendPurchaseResponse(
    @SerializedName("data")
    val appendPurchaseResponse: AppendPurchaseResponse
):EntityDefaultData() {
    data class AppendPurchaseResponse(
        @SerializedName("purchase_id")
        val purchaseId: Long
    ):Serializable
}
