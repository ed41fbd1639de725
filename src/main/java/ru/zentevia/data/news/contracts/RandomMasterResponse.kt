/*
 * One master entry for Gson, read from the user_id, name and avatar JSON keys.
 */
package ru.zentevia.data.news.contracts

import com.google.gson.annotations.SerializedName

data class RandomMasterResponse(
    @SerializedName("user_id") val userId: Long = 0,
    val name: String? = null,
    val avatar: String? = null
)
