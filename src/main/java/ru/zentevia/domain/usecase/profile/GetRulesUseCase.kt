package ru.zentevia.domain.usecase.profile

import ru.zentevia.domain.repositories.ProfileRepository

/**
 * Use Case для получения правил
 */
class GetRulesUseCase(
    private val repository: ProfileRepository
) {
    /**
     * Получение правил
     *
     * @param id ID правила
     * @return Result - Result wrapper
     */
    suspend operator fun invoke(id: Long) = repository.getRules(id)
}
