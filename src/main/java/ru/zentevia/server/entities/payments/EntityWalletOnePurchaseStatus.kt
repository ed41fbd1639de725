/*
 * Purchase status record filled by Gson; the JSON key "dt_shipment" maps onto date, which stays an
 * empty string when absent.
 */
package ru.zentevia.server.entities.payments

import com.google.gson.annotations.SerializedName

class EntityWalletOnePurchaseStatus {
    @SerializedName("purchase_id")
    var purchaseId: Long = 0
    @SerializedName("status")
    var status = 0
    @SerializedName("message")
    var message = ""
    @SerializedName("dt_shipment")
    var date = ""
}
