/*
 * Serializable account-restore payload in which every property is nullable; the JSON key
 * "oneTimePassword" fills code and "cooldown_time" fills cooldownUnixTime.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RestoreAccountPayload(
    val login: String?,
    @SerializedName("oneTimePassword")
    val code: String?,
    val password: String?,
    @SerializedName("cooldown_time")
    val cooldownUnixTime: Long?,
    val message: String?
) : Serializable
