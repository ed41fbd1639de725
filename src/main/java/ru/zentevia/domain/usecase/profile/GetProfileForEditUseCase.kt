package ru.zentevia.domain.usecase.profile

import ru.zentevia.domain.repositories.ProfileRepository

/**
 * Use Case для получения данных профиля для редактирования
 */
class GetProfileForEditUseCase(
    private val repository: ProfileRepository
) {
    /**
     * Получение данных профиля для редактирования
     *
     * @return Result - Result wrapper
     */
    suspend operator fun invoke() = repository.getProfileForEdit()
}
