/*
 * Gson model holding the integer id returned for an action.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class ActionResponse(
    @SerializedName("id")
    val id: Int
)
