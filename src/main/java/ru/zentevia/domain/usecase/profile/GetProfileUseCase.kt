package ru.zentevia.domain.usecase.profile

import ru.zentevia.domain.repositories.ProfileRepository

/**
 * Use Case для получения главной страницы нужного продавца
 */
class GetProfileUseCase(
    private val repository: ProfileRepository
) {
    /**
     * Получение главной страницы нужного продавца
     *
     * @param id ID пользователя (опционально)
     * @param nickname Никнейм пользователя (опционально)
     * @param shopId ID магазина (опционально)
     * @return Result - Result wrapper
     */
    suspend operator fun invoke(
        id: Long? = null,
        nickname: String? = null,
        shopId: Long? = null
    ) = repository.getProfile(id, nickname, shopId)
}
