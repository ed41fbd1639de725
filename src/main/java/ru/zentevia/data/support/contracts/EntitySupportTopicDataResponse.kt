package ru.zentevia.data.support.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields have defaults, so rId may be 0 and title null.
 */
data class EntitySupportTopicDataResponse(
    @AlternateKey("r_id")
    val rId: Int = 0,
    @AlternateKey("title")
    val title: String? = null
)
