package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field except c2cPrId is nullable, so readers must handle null as well as the defaults of
 * zero, empty string and empty list.
 */
data class FeedbackMiniResponse(
    @AlternateKey("obr_id")
    val obrId: Long? = 0L,
    @AlternateKey(value = "date", alternate = ["dt"])
    val date: String? = "",
    @AlternateKey("feedback")
    val feedback: String? = "",
    @AlternateKey(value = "rating", alternate = ["rating_stars"])
    val rating: Float? = 0F,
    @AlternateKey("from_user_id")
    val fromUserId: Long? = 0L,
    @AlternateKey(value = "from_user_name", alternate = ["user_name"])
    val fromUserName: String? = "",
    @AlternateKey("from_user_avatar")
    val fromUserAvatar: String? = "",
    @AlternateKey("images")
    val images: List<ImageObjResponse>? = listOf(),
    @AlternateKey("c2c_pr_id")
    val c2cPrId: String = ""
)
