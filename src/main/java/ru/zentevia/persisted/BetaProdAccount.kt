/*
 * Login and password pair that Debug saves and reads back as the beta production account.
 */
package ru.zentevia.persisted

data class BetaProdAccount(
    val login : String,
    val password : String
)
