/*
 * Gson-mapped wrapper that holds a single integer action id.
 */
package ru.zentevia.data.paymentbankcardmobile.contracts

import com.google.gson.annotations.SerializedName

data class ActionResponse(
    @SerializedName("id")
    val id: Int
)
