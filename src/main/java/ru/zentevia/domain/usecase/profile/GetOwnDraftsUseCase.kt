package ru.zentevia.domain.usecase.profile

import ru.zentevia.domain.repositories.ProfileRepository

/**
 * Use Case для получения собственных черновиков профиля
 */
class GetOwnDraftsUseCase(
    private val repository: ProfileRepository
) {
    /**
     * Получение собственных черновиков профиля
     *
     * @param offset Смещение для пагинации (начальная позиция)
     * @param limit Лимит элементов на страницу
     * @return Result - Result wrapper
     */
    suspend operator fun invoke(offset: Int, limit: Int) = repository.getOwnDrafts(offset, limit)
}
