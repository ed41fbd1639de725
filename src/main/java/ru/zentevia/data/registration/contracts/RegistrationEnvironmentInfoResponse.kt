/*
 * Gson model of registration settings: allowed email domains, registrant type, registration field
 * names, city and message; all are nullable, so absent keys stay null.
 */
package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName

data class RegistrationEnvironmentInfoResponse(

    @SerializedName("available_email_domains") val availableEmailDomains: List<String>?,
    @SerializedName("registrant_type") val registrantType: String?,
    @SerializedName("registration_fields") val registrationFields: List<String>?,
    @SerializedName("cityId") val cityId: String?,
    @SerializedName("message") val message: String?,

    )
