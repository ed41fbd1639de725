/*
 * Gson model for a single boolean result that defaults to false.
 */
package ru.zentevia.common.model.defaultEntity

import com.google.gson.annotations.SerializedName

data class BooleanResultResponse(
    @SerializedName("result")
    val result: Boolean = false
)
