package ru.zentevia.data.profile.contracts

import unnamed.AlternateKey

/**
 * Params values are typed Any, so readers must check each value's type.
 */
data class ActionDataResponse(
    @AlternateKey("id")
    var id: Int,
    @AlternateKey("params")
    var params : Map<String, Any>
)
