/*
 * Gson-mapped response wrapper holding EntityDefaultData fields plus a "data" object that stays
 * null when absent.
 */
package ru.zentevia.server.entities.loyalty

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class ActivatePersonalLoyaltyDiscountResponse : EntityDefaultData() {
    @SerializedName("data")
    var data: ResponseData? = null
}
