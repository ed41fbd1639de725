/*
 * Holds the integer id that Gson reads from the "id" JSON key.
 */
package ru.zentevia.data.safePurchase.contracts

import com.google.gson.annotations.SerializedName

data class ActionResponse(
    @SerializedName("id")
    val id: Int
)
