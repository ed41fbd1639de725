/*
 * Passes the object id unchanged to the repository and returns its result as is.
 */
package ru.zentevia.domain.usecase.item

import unnamed.ItemRepository

class GetUserDataByObjectIdUseCase(private val repository: ItemRepository) {
    suspend operator fun invoke(objectId: Long) = repository.getUserDataByObjectId(objectId)
}
