package ru.zentevia.data.paymentbankcardmobile.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Error details for a pay link; code and description are both non-null.
 */
data class PayLinkErrorResponse(
        @xr2("code")
        val errorCode: Int,
        @xr2("description")
        val description: String
)
