package ru.zentevia.domain.usecase.profile

import java.util.LinkedHashMap

import ru.zentevia.domain.repositories.ProfileRepository

/**
 * Use Case для получения лотов из собственного магазина
 */
class GetOwnItemsUseCase(
    private val repository: ProfileRepository
) {
    /**
     * Получение лотов из собственного магазина
     *
     * @param params Параметры запроса
     * @return Result - Result wrapper
     */
    suspend operator fun invoke(params: LinkedHashMap<String, String>) = repository.getOwnItems(params)
}
