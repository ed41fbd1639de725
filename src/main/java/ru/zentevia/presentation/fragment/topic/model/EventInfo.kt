package ru.zentevia.presentation.fragment.topic.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * One label/value pair from a topic's event_info list. Both are required.
 */
data class EventInfo(
    @JsonName("label")
    val label: String,
    @JsonName("value")
    val value: String
)
