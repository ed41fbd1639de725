/*
 * Single boolean outcome under "result"; an absent key leaves it false.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class BooleanResponse(
    @SerializedName("result")
    val result: Boolean = false
)
