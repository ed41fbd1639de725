package ru.zentevia.domain.usecase.profile

import java.util.LinkedHashMap

import ru.zentevia.domain.repositories.ProfileRepository

/**
 * Use Case для получения магазина
 */
class GetShopUseCase(
    private val repository: ProfileRepository
) {
    /**
     * Получение магазина
     *
     * @param params Параметры запроса
     * @return Result - Result wrapper
     */
    suspend operator fun invoke(params: LinkedHashMap<String, String>) = repository.getShop(params)
}
