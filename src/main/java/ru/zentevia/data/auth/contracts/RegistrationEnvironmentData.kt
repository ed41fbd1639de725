/*
 * Serializable Gson model of registration environment settings: allowed email domains, registrant
 * type, required field names, city and message.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable, so callers must handle absent lists and strings.
 */
class RegistrationEnvironmentData(
    @SerializedName("available_email_domains")
    val availableEmailDomains: List<String>?,
    @SerializedName("registrant_type")
    val registrantType: String?,
    @SerializedName("registration_fields")
    val registrationFields: List<String>?,
    @SerializedName("cityId")
    val cityId: String?,
    @SerializedName("message")
    val message: String?
) : Serializable
