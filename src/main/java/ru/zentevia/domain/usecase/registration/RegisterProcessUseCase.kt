/*
 * Forwards registration details to the repository's registerProcess, keeping argument order, and
 * returns its result.
 */
package ru.zentevia.domain.usecase.registration

import ru.zentevia.domain.repositories.RegistrationRepository

class RegisterProcessUseCase(private val registrationRepository: RegistrationRepository) {
    /**
     * The six parameters after phone default to null, so callers may omit them and the repository
     * then receives null for each.
     */
    suspend fun registerProcess(
        id: Long,
        password: String,
        name: String,
        login: String,
        phone: String,
        code: String? = null,
        isSeller: Boolean? = null,
        isNotify: Boolean? = null,
        isSubscribed: Boolean? = null,
        isAgreed: Boolean? = null,
        source: String? = null
    ) =
        registrationRepository.registerProcess(
            id, password, name, login,
            phone, code, isSeller, isNotify,
            isSubscribed, isAgreed, source
        )
}
