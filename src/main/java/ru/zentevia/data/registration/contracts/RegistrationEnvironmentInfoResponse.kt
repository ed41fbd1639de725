package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Every property is nullable, so a null list must be handled separately from an empty one.
 */
data class RegistrationEnvironmentInfoResponse(

    @xr2("available_email_domains") val availableEmailDomains: List<String>?,
    @xr2("registrant_type") val registrantType: String?,
    @xr2("registration_fields") val registrationFields: List<String>?,
    @xr2("cityId") val cityId: String?,
    @xr2("message") val message: String?,

    )
