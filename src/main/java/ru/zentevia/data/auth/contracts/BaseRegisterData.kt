/*
 * Registration result pairing a code with payload data that is null when absent.
 */
package ru.zentevia.data.auth.contracts

import java.io.Serializable

class BaseRegisterData(
    val code: String,
    val data: PayloadData?
) : Serializable
