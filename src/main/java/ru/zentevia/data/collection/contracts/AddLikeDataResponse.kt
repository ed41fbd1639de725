/*
 * Holds a nullable Boolean result read from the "result" key, defaulting to false.
 */
package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName

data class AddLikeDataResponse(
    @SerializedName("result")
    val result: Boolean? = false
)
