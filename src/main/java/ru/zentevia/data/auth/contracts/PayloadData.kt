/*
 * Serializable Gson model of a registration payload: the cooldown, user and type fields are
 * required primitives, and the contact, password, code and INN fields are nullable strings.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key "phone" fills phoneNumber and "oneTimePassword" fills code, while email, cityId,
 * password and name bind by their own names.
 */
class PayloadData(
    @SerializedName("cooldown_time")
    val cooldownUnixTime: Long,
    val message: String?,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("account_type")
    val accountType: Int,
    @SerializedName("master_type")
    val masterType: Int,
    val email: String?,
    val cityId: String?,
    @SerializedName("err_reg")
    val errReg: String?,
    @SerializedName("phone")
    val phoneNumber: String?,
    val password: String?,
    val name: String?,
    @SerializedName("oneTimePassword")
    val code: String?,
    @SerializedName("jewelryInn")
    val jewelryInn: String?,
    @SerializedName("jewelryInnOptional")
    val jewelryInnOptional: String?
) : Serializable
