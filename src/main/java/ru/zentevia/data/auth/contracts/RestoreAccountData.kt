/*
 * Serializable account-restore result: a required code plus an optional RestoreAccountPayload.
 */
package ru.zentevia.data.auth.contracts

import java.io.Serializable

class RestoreAccountData(
    val code: String,
    val data: RestoreAccountPayload?
) : Serializable
