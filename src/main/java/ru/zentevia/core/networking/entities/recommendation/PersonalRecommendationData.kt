package ru.zentevia.core.networking.entities.recommendation

import java.io.Serializable

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Fields default to empty strings but stay nullable, so callers must still check for null.
 */
class PersonalRecommendationData(
    @AlternateKey("params")
    var params: String? = "",

    @AlternateKey("method")
    var method: String? = ""
) : Serializable
