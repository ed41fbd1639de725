/*
 * Wraps the email API for setting an email and for reading the confirmation screen's environment,
 * and turns the responses into domain results. Any exception from an API call becomes
 * NetworkError. A response with a non-zero errorCode becomes Error, carrying the form validation
 * message, or the general message when that is null. A zero errorCode means success.
 */
package ru.zentevia.data.auth.service

import ru.zentevia.data.auth.EmailAPI
import ru.zentevia.data.auth.contracts.EmailEnvironmentResponse
import ru.zentevia.data.auth.contracts.EmailSetData
import ru.zentevia.domain.entity.authorization.GetEnvironmentResult
import ru.zentevia.domain.entity.authorization.SetEmailResult
import ru.zentevia.domain.service.EmailSettingsService

class EmailSettingsServiceImpl(private val api: EmailAPI) : EmailSettingsService {

    override suspend fun setEmail(email: String): SetEmailResult {
        val data = try {
            api.setEmail(email)
        } catch (e: Exception) {
            return SetEmailResult.NetworkError
        }
        // Mapping runs outside the try, so an exception while mapping reaches the caller instead
        // of becoming NetworkError.
        return data.toResult()
    }

    override suspend fun getEnvironment(): GetEnvironmentResult {
        return try {
            api.getConfirmEmailEnvironment().toResult()
        } catch (e: Exception) {
            GetEnvironmentResult.NetworkError
        }
    }
}

private fun EmailEnvironmentResponse.toResult(): GetEnvironmentResult {
    return if (errorCode != 0) GetEnvironmentResult.Error((formValidationError ?: errorMessage)!!)
    else GetEnvironmentResult.Success(
        title = data.title,
        text = data.text,
        buttonText = data.buttonText,
        isResident = data.isResident,
        allowedEmails = data.emails
    )
}

private fun EmailSetData.toResult(): SetEmailResult {
    return if (errorCode != 0) SetEmailResult.Error((formValidationError ?: errorMessage)!!)
    else SetEmailResult.Success
}
