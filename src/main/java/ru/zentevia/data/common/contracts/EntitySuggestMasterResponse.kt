/*
 * Suggested master. name and avatar have no SerializedName, so Gson uses their property names as
 * keys.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class EntitySuggestMasterResponse(
    @SerializedName("user_id")
    val userId: Long = 0,
    val name: String = "",
    val avatar: String? = null,
)
