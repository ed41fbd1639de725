/*
 * Holds one label and value text pair, both read from JSON by Gson.
 */
package ru.zentevia.presentation.fragment.topic.model

import com.google.gson.annotations.SerializedName

data class EventInfo(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: String
)
