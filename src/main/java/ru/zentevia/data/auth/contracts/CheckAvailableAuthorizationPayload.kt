/*
 * Serializable payload with a message, a cooldown_time read into a Long, and a login that may be
 * null.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CheckAvailableAuthorizationPayload(
    val message: String,
    @SerializedName("cooldown_time")
    val cooldownTime: Long,
    val login: String?
) : Serializable
