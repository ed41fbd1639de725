/*
 * Holds one discount's percent, validity dates, availability flag, name and description as Gson
 * maps them from snake_case JSON keys.
 */
package ru.zentevia.server.entities.workforedit

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EntityDiscount : Serializable {

    @SerializedName("percent")
    var discount = 0

    @SerializedName("finish_dt")
    var discountFinishDt: String? = null

    @SerializedName("start_dt")
    var discountStartDt: String? = null

    @SerializedName("discount_available")
    var isDiscountAvailable = false

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = ""

    /**
     * Keeps 10 when the JSON lacks min_percent.
     */
    @SerializedName("min_percent")
    var minPercent = 10
}
