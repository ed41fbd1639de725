/*
 * Gson model of a big-sale banner. image is writable, while title, campaign id and section have
 * private setters.
 */
package ru.zentevia.model.collage

import com.google.gson.annotations.SerializedName

class BannerBigSale {
    @SerializedName("image")
    var image = ""

    @SerializedName("title")
    var title = ""
        private set

    @SerializedName("campaign_id")
    var campaignId = 0L
        private set

    @SerializedName("section")
    var section: BigSaleSection? = null
        private set
}
