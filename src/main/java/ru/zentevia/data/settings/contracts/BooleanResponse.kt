/*
 * Inner payload for the "result" flag, which stays false when the key is absent.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class BooleanResponse(
    @SerializedName("result")
    val result: Boolean = false,
)
