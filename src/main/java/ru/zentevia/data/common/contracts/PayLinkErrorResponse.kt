/*
 * Error body read from the code and description keys, holding a numeric code and its text.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class PayLinkErrorResponse(
    @SerializedName("code")
    val errorCode: Int,
    @SerializedName("description")
    val description: String,
)
