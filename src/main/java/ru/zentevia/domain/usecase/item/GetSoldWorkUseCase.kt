/*
 * Forwards itemId and includeHidden to ItemRepositoryImpl.getSoldWork and returns its result.
 */
package ru.zentevia.domain.usecase.item

import ru.zentevia.data.item.repository.ItemRepositoryImpl
import unnamed.ItemRepository

class GetSoldWorkUseCase(
    private val repository: ItemRepository
) {
    /**
     * Throws ClassCastException unless the injected repository is an ItemRepositoryImpl.
     */
    suspend operator fun invoke(itemId: Long, includeHidden: Boolean) =
        (repository as ItemRepositoryImpl).getSoldWork(itemId, includeHidden)
}
