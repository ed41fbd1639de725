package ru.zentevia.domain.usecase.profile

import ru.zentevia.domain.repositories.ProfileRepository

/**
 * Use Case для получения собственного профиля продавца
 */
class GetMyProfileUseCase(
    private val repository: ProfileRepository
) {
    /**
     * Получение собственного профиля продавца
     *
     * @return Result - Result wrapper
     */
    suspend operator fun invoke() = repository.getMyProfile()
}
