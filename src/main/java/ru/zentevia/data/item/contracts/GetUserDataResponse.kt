/*
 * Holds only the user id from user_id. It is 0 when that key is absent.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

data class GetUserDataResponse(
    @SerializedName("user_id")
    val userId: Long = 0
)
