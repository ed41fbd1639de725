/*
 * Payload holding the single boolean read from the JSON "result" key.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class HasPhoneDataResponse(

    @SerializedName("result")
    val result: Boolean
)
