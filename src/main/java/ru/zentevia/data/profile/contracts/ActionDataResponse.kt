package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Params values are typed Any, so readers must check each value's type.
 */
data class ActionDataResponse(
    @AlternateKey("id")
    var id: Int,
    @AlternateKey("params")
    var params : Map<String, Any>
)
