/*
 * Gson model of one review. Several fields accept alternate JSON keys, so responses that name them
 * differently map onto the same object; fields missing from the JSON keep their zero or empty
 * defaults.
 */
package ru.zentevia.core.networking.entities.feedbacks

import com.google.gson.annotations.SerializedName

class FeedbackMini {
    @SerializedName("obr_id")
    var obrId: Long? = 0

    /**
     * Filled from either "date" or "dt"; when both are present, Gson keeps the last one it reads.
     */
    @SerializedName(value = "date", alternate = ["dt"])
    var date: String? = ""

    @SerializedName(value = "feedback")
    var feedback: String? = ""

    @SerializedName(value = "rating", alternate = ["rating_stars"])
    var rating: Float? = 0f

    @SerializedName("from_user_id")
    var fromUuserId: Long? = 0

    @SerializedName(value = "from_user_name", alternate = ["user_name"])
    var fromUuserName: String? = ""

    @SerializedName("from_user_avatar")
    var fromUuserAvatar: String? = ""

    @SerializedName(value = "images")
    var images: List<ImageObj>? = emptyList()

    @SerializedName(value = "c2c_pr_id")
    var c2cPrId: String = ""
}
