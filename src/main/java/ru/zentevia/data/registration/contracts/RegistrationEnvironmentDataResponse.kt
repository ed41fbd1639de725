package ru.zentevia.data.registration.contracts

/**
 * Unlike its sibling classes, neither property has a SerializedName tag, and both are non-null.
 */
data class RegistrationEnvironmentDataResponse(

    val code: String,
    val data: RegistrationEnvironmentInfoResponse

)
