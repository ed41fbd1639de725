/*
 * Gson model for an action: an integer id plus an untyped params map keyed by string.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class ActionDataResponse(
    @SerializedName("id")
    var id: Int,
    @SerializedName("params")
    var params : Map<String, Any>
)
