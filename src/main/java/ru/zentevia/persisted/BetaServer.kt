/*
 * Group name and numeric id pair that Debug saves and reads back as beta server settings.
 */
package ru.zentevia.persisted

data class BetaServer(
    val group : String,
    val id : Int
)
