/*
 * Holds a banner URL from key "banner" and an integer action id from "action_id".
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class ReturnMastersBannerResponse(
    @SerializedName("banner")
    val bannerUrl: String,
    @SerializedName("action_id")
    val actionId: Int
)
