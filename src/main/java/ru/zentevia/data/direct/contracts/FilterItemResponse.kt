package ru.zentevia.data.direct.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields are non-null with no defaults, so each must be supplied.
 */
data class FilterItemResponse(
    val id: String,
    @AlternateKey(value = "name", alternate = ["text"])
    val name: String
)
