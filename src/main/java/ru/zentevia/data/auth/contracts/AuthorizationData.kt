/*
 * Serializable login result holding a code string and the payload read from JSON key data.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AuthorizationData(
    val code: String,
    @SerializedName("data")
    val payload: Payload
) : Serializable
