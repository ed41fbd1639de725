package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

/**
 * One label/value line of a topic's event_info list.
 */
data class EventInfo(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: String
)
