/*
 * Serializable Gson model of an auth payload; SerializedName maps the snake_case keys to camelCase
 * properties.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are non-null Kotlin types, but Gson can still leave them null when a key is missing.
 */
class Payload(
    val message: String,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("account_type")
    val accountType: Int,
    @SerializedName("master_type")
    val masterType: Int,
    @SerializedName("cooldown_time")
    val cooldownUnixTime: Long,
    @SerializedName("oneTimePassword")
    val oneTimePassword: String,
    val password: String
) : Serializable
