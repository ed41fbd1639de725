/*
 * Describes a pay link error: the numeric "code" as errorCode plus a text description.
 */
package ru.zentevia.data.paymentbankcardmobile.contracts

import com.google.gson.annotations.SerializedName

data class PayLinkErrorResponse(
        @SerializedName("code")
        val errorCode: Int,
        @SerializedName("description")
        val description: String
)
