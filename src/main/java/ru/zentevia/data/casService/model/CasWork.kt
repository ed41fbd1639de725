/*
 * Gson-mapped catalogue item whose properties all have initial values, so keys missing from the
 * JSON keep those defaults. Some setters are private: Kotlin code can only read them, while Gson
 * writes them by reflection. isSaleOnline turns the sellOnline string into a Boolean.
 */
package ru.zentevia.data.casService.model

import com.google.gson.annotations.SerializedName

class CasWork {
    @SerializedName("campaign_id")
    var campaignId: String = ""
        private set
    @SerializedName("exclusive")
    var exclusive: String = ""
        private set
    @SerializedName("file_url")
    var fileUrl: String = ""
    @SerializedName("name")
    var name: String = ""
    @SerializedName("object_id")
    var objectId: String = ""
        private set
    @SerializedName("object_link")
    var objectLink: String = ""
        private set
    @SerializedName("price")
    var price: String = ""
    @SerializedName("shop_link")
    var shopLink: String = ""
        private set
    @SerializedName("shop_name")
    var shopName: String = ""

    @SerializedName("file_type")
    var fileType: String = ""

    @SerializedName("shop_title")
    var shopTitle: String = ""
        private set

    /**
     * Defaults to "0", so an absent key reads as not sold online.
     */
    @SerializedName("sell_online")
    var sellOnline: String = "0"
        private set

    @SerializedName("rating_stars")
    var rating: Float = 0F

    /**
     * " 1 " trims to "1" and gives true; "true" or "" give false.
     */
    val isSaleOnline: Boolean
        get() = (sellOnline.trim() == "1")

    @SerializedName("own_item")
    var ownItem = false

    @SerializedName("contains_adult_image")
    var containsAdultImage = false

    @SerializedName("shop_id")
    var shopId = 0L

    /**
     * Stays null when the key is absent, unlike price, which falls back to "".
     */
    @SerializedName("source_price")
    var sourcePrice: Float? = null

    @SerializedName("time_show")
    var timeShow: Long? = null
}
