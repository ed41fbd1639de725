package ru.zentevia.domain.usecase.profile

import ru.zentevia.domain.repositories.ProfileRepository

/**
 * Use Case для получения списка видов творчества
 */
class GetKindsOfCreativityUseCase(
    private val repository: ProfileRepository
) {
    /**
     * Получение списка видов творчества
     *
     * @return Result - Result wrapper
     */
    suspend operator fun invoke() = repository.getKindsOfCreativity()
}
