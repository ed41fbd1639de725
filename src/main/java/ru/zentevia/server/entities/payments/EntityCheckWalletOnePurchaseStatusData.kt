/*
 * Gson response wrapper for a purchase status check; the status object arrives under "data" and
 * may be null.
 */
package ru.zentevia.server.entities.payments

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class EntityCheckWalletOnePurchaseStatusData : EntityDefaultData() {
    @SerializedName("data")
    var data: EntityWalletOnePurchaseStatus? = null
}
