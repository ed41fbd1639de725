package ru.zentevia.presentation.fragment.collage.model.collage

import com.google.gson.annotations.SerializedName

class CollageBannerData {

	@SerializedName("campaign_id")
	var campaignId: Long = 0
		private set

    @SerializedName("section")
    var section: BigSaleSection? = null
        private set

	// The banner is shown only when the flag is set and its type is a known banner type
	@SerializedName("showBanner")
	var showBanner: Boolean = false
        get() {
            return if (field) {
                // A raw flag of true still gives false for unknown types: type 1 gives false, type
                // 3 gives true.
                BannerType.values().map { it.type }.contains(type)
            } else false
        }

    @SerializedName("type")
    var type: Int = 0

	@SerializedName("src")
	var image: String = ""

	@SerializedName("title")
	var title: String = ""
		private set

	/**
	 * Each constant's type is a value that showBanner accepts.
	 */
	enum class BannerType(var type: Int) {
		BY_REQUEST_BANNER(2),
        BIG_SALE_BANNER(3),
    }

}
