package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Only cooldownUnixTime, userId, accountType and masterType are non-null; every String may be
 * null. The property code is tagged "oneTimePassword", and phoneNumber is tagged "phone".
 */
data class PayloadDataResponse(

    @xr2("cooldown_time") val cooldownUnixTime: Long,
    val message: String?,
    @xr2("user_id") val userId: Long,
    @xr2("account_type") val accountType: Int,
    @xr2("master_type") val masterType: Int,
    val email: String?,
    val cityId: String?,
    @xr2("err_reg") val errReg: String?,
    @xr2("phone") val phoneNumber: String?,
    val password: String?,
    val name: String?,
    @xr2("oneTimePassword") val code: String?,
    @xr2("jewelryInn") val jewelryInn: String?,
    @xr2("jewelryInnOptional") val jewelryInnOptional: String?,

    )
