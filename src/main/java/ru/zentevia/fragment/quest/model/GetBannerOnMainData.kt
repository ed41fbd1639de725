/*
 * Gson model for the main-screen banner: whether to show it, its link, image source and type.
 */
package ru.zentevia.fragment.quest.model

import com.google.gson.annotations.SerializedName

class GetBannerOnMainData {
    @SerializedName("showBanner")
    var isAvailable: Boolean = false

    @SerializedName("link")
    var link: String? = null

    @SerializedName("src")
    var logoUrl = ""

    @SerializedName("type")
    var type: Int? = null
}
