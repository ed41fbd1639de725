package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.SocialAuthRepository

/**
 * Отвязать соц. сеть от текущего пользователя
 */
class SocialUnlinkUseCase(private val repository: SocialAuthRepository) {

    /**
     * snId is forwarded unchecked; no range or existence check happens here.
     */
    suspend operator fun invoke(snId: Int): Result<Boolean> = repository.socialUnlink(snId)
}
