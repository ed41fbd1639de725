package ru.zentevia.presentation.fragment.profile.model

import com.google.gson.annotations.SerializedName

/**
 * Each field carries a SerializedName naming its key: "id" and "label".
 */
data class Location(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("label") val label: String
)
