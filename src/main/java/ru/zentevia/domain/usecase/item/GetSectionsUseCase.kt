/*
 * Calls getSections on the repository cast to ItemRepositoryImpl, so any other implementation
 * throws ClassCastException.
 */
package ru.zentevia.domain.usecase.item

import ru.zentevia.data.item.repository.ItemRepositoryImpl
import unnamed.ItemRepository

class GetSectionsUseCase(
    private val repository: ItemRepository,
) {
    suspend operator fun invoke() = (repository as ItemRepositoryImpl).getSections()
}
