/*
 * Gson-parsed payload of a social-network sign-in response, read by reflection through the
 * @SerializedName keys below; every property is nullable, so callers must handle any of them being
 * absent.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName

/**
 * gender and snId are read as numbers, and every other key is read as a string.
 */
class SocialAuthResponse(
    @SerializedName("usn_id")
    val userId: String?,
    @SerializedName("sn_name")
    val snName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("gender")
    val gender: Int?,
    @SerializedName("city_id")
    val cityId: String?,
    @SerializedName("city_name")
    val cityName: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("sn_id")
    val snId: Int?,
    @SerializedName("phone")
    val phone: String?
)
