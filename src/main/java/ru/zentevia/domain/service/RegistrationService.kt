/*
 * Declares suspending registration calls that take UserRegistrationData, plus one environment
 * lookup. Plain registration and registration with a password share RequestRegistrationResult,
 * while validation and code resending each have their own result type.
 */
package ru.zentevia.domain.service

import ru.zentevia.domain.entity.registration.EnvironmentResponse
import ru.zentevia.domain.entity.registration.RequestRegistrationResult
import ru.zentevia.domain.entity.registration.ResendCodeRequest
import ru.zentevia.domain.entity.registration.UserRegistrationData
import ru.zentevia.domain.entity.registration.ValidationResultRequest

interface RegistrationService {

    suspend fun register(data: UserRegistrationData): RequestRegistrationResult
    suspend fun registerWithPassword(data: UserRegistrationData): RequestRegistrationResult
    suspend fun validateRegisterData(data: UserRegistrationData): ValidationResultRequest
    suspend fun resendCode(data: UserRegistrationData): ResendCodeRequest
    /**
     * The environment lookup takes no user data; it is keyed only by a city id and by whether a
     * shop is being created.
     */
    suspend fun getRegistrationEnvironment(
        cityId: Long,
        isShopCreation: Boolean
    ): EnvironmentResponse
}
