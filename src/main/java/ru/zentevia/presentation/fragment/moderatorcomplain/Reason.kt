package ru.zentevia.presentation.fragment.moderatorcomplain

import com.google.gson.annotations.SerializedName

/**
 * One moderation claim reason as read by Gson from ModeratorComplainReasonsData; the keys are the
 * ones ReasonResponse reads ("id" is stored as type).
 */
class Reason {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("id")
    var type: Int? = null

    @SerializedName("placeholderText")
    var placeholder: String? = null

    @SerializedName("errInputLength")
    var charMinLimit: Int? = null
}
