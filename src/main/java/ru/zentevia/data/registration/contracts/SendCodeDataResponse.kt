/*
 * Holds the integer "result" field of a send-code reply's data.
 */
package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName

data class SendCodeDataResponse(
     @SerializedName("result")
    val result: Int,
)
