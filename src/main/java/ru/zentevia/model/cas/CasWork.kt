/*
 * Gson model of one context-advertising item. Every field is a string, and fields with private
 * setters can be changed only inside the class, so outside code can only read them.
 */
package ru.zentevia.model.cas

import com.google.gson.annotations.SerializedName

class CasWork {
    @SerializedName("object_id")
    var objectId = ""
        private set

    @SerializedName("shop_name")
    var shopName = ""

    @SerializedName("name")
    var name = ""

    @SerializedName("price")
    var price = ""

    @SerializedName("file_url")
    var fileUrl = ""

    @SerializedName("campaign_id")
    var campaignId = ""
        private set

    @SerializedName("object_link")
    var objectLink = ""
        private set

    @SerializedName("shop_title")
    var shopTitle = ""
        private set

    @SerializedName("shop_link")
    var shopLink = ""
        private set

    @SerializedName("exclusive")
    var exclusive = ""
        private set

    @SerializedName("sell_online")
    var sellOnline = "0"
        private set

    /**
     * Trims before comparing, so " 1" counts as on sale, while the default "0", an empty string or
     * any other value reads as false.
     */
    val isSaleOnline get() = sellOnline.trim() == "1"
}
