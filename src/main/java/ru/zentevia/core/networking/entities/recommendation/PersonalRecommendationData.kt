/*
 * Serializable Gson model holding two nullable strings, params and method, both defaulting to
 * empty.
 */
package ru.zentevia.core.networking.entities.recommendation

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class PersonalRecommendationData(
    @SerializedName("params")
    var params: String? = "",

    @SerializedName("method")
    var method: String? = ""
) : Serializable
