package ru.zentevia.data.authorization.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * userId, accountType and masterType are non-null; message, cooldown and both passwords are
 * optional.
 */
data class PayloadResponse(
    val message: String?,
    @xr2("user_id")
    val userId: Long,
    @xr2("account_type")
    val accountType: Int,
    @xr2("master_type")
    val masterType: Int,
    @xr2("cooldown_time")
    val cooldownUnixTime: Long?,
    @xr2("oneTimePassword")
    val oneTimePassword: String?,
    val password: String?,
)
