/*
 * Gson model of one flat payload that mixes registration state, user identity and credentials;
 * @SerializedName maps most of the keys.
 */
package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName

data class PayloadDataResponse(

    @SerializedName("cooldown_time") val cooldownUnixTime: Long,
    val message: String?,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("account_type") val accountType: Int,
    @SerializedName("master_type") val masterType: Int,
    val email: String?,
    val cityId: String?,
    @SerializedName("err_reg") val errReg: String?,
    @SerializedName("phone") val phoneNumber: String?,
    val password: String?,
    val name: String?,
    @SerializedName("oneTimePassword") val code: String?,
    @SerializedName("jewelryInn") val jewelryInn: String?,
    @SerializedName("jewelryInnOptional") val jewelryInnOptional: String?,

    )
