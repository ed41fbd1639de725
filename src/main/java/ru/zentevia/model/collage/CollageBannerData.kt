package ru.zentevia.model.collage

import com.google.gson.annotations.SerializedName

class CollageBannerData {
    @SerializedName("src")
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

    /**
     * Checked against BannerType codes; the default 0 matches none, so a missing type hides the
     * banner.
     */
    @SerializedName("type")
    var type = 0

    // The banner is shown only when the flag is set and its type is a known BannerType
    @SerializedName("showBanner")
    var showBanner: Boolean = false
        get() {
            if (!field) return false
            val accessTypes = BannerType.values().map { it.type }
            return accessTypes.contains(type)
        }

    /**
     * Adding an entry here makes banners with that type code visible.
     */
    enum class BannerType(var type: Int) {
        BY_REQUEST_BANNER(2),
        BIG_SALE_BANNER(3)
    }
}
