package ru.zentevia.data.paymentbankcardmobile.contracts

import unnamed.xr2

/**
 * Error details for a pay link; code and description are both non-null.
 */
data class PayLinkErrorResponse(
        @xr2("code")
        val errorCode: Int,
        @xr2("description")
        val description: String
)
