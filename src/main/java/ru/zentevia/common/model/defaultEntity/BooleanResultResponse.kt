package ru.zentevia.common.model.defaultEntity

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Defaults to false when built without an argument.
 */
data class BooleanResultResponse(
    @AlternateKey("result")
    val result: Boolean = false
)
