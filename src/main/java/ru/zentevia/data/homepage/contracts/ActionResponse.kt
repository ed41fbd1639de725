package ru.zentevia.data.homepage.contracts

import unnamed.xr2

/**
 * The id has no default, so every instance must be given one.
 */
data class ActionResponse(
    @xr2("id")
    val id: Int
)
