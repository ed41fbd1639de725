package ru.zentevia.data.auth.contracts

import java.io.Serializable

/**
 * Body of RegistrationEnvironmentResponse: the result code and its payload under data.
 */
class RegistrationEnvironment(
    val code: String,
    val data: RegistrationEnvironmentData
) : Serializable
