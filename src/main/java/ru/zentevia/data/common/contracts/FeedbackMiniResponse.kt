/*
 * Maps one feedback entry from JSON through Gson, where date, rating and user name also accept an
 * alternate key.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson fills absent keys with them; an explicit JSON null still
 * yields null.
 */
data class FeedbackMiniResponse(
    @SerializedName("obr_id")
    val obrId: Long? = 0L,
    @SerializedName(value = "date", alternate = ["dt"])
    val date: String? = "",
    @SerializedName("feedback")
    val feedback: String? = "",
    @SerializedName(value = "rating", alternate = ["rating_stars"])
    val rating: Float? = 0F,
    @SerializedName("from_user_id")
    val fromUserId: Long? = 0L,
    @SerializedName(value = "from_user_name", alternate = ["user_name"])
    val fromUserName: String? = "",
    @SerializedName("from_user_avatar")
    val fromUserAvatar: String? = "",
    @SerializedName("images")
    val images: List<ImageObjResponse>? = listOf(),
    @SerializedName("c2c_pr_id")
    val c2cPrId: String = ""
)
