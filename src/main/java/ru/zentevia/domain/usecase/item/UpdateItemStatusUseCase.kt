/*
 * Passes item id and status unchanged to the repository, with no checks here.
 */
package ru.zentevia.domain.usecase.item

import unnamed.ItemRepository

class UpdateItemStatusUseCase(private val repository: ItemRepository) {
    suspend operator fun invoke(itemId : Long, status: Int) = repository.updateItemStatus(itemId, status)
}
