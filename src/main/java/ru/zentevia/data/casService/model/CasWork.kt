package ru.zentevia.data.casService.model

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Missing keys leave empty strings, 0 or false rather than null. Only sourcePrice and timeShow use
 * null for absence.
 */
class CasWork {
    @AlternateKey("campaign_id")
    var campaignId: String = ""
        private set
    @AlternateKey("exclusive")
    var exclusive: String = ""
        private set
    @AlternateKey("file_url")
    var fileUrl: String = ""
    @AlternateKey("name")
    var name: String = ""
    @AlternateKey("object_id")
    var objectId: String = ""
        private set
    @AlternateKey("object_link")
    var objectLink: String = ""
        private set
    @AlternateKey("price")
    var price: String = ""
    @AlternateKey("shop_link")
    var shopLink: String = ""
        private set
    @AlternateKey("shop_name")
    var shopName: String = ""

    @AlternateKey("file_type")
    var fileType: String = ""

    @AlternateKey("shop_title")
    var shopTitle: String = ""
        private set

    @AlternateKey("sell_online")
    var sellOnline: String = "0"
        private set

    @AlternateKey("rating_stars")
    var rating: Float = 0F

    /**
     * Only "1", ignoring surrounding whitespace, counts as online sale. "0", empty and other
     * values read false.
     */
    val isSaleOnline: Boolean
        get() = (sellOnline.trim() == "1")

    @AlternateKey("own_item")
    var ownItem = false

    @AlternateKey("contains_adult_image")
    var containsAdultImage = false

    @AlternateKey("shop_id")
    var shopId = 0L

    @AlternateKey("source_price")
    var sourcePrice: Float? = null

    @AlternateKey("time_show")
    var timeShow: Long? = null
}
