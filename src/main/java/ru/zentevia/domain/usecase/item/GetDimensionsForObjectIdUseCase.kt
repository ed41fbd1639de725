/*
 * Delegates to the repository's getDimensionsForObjectId with the given id, unchanged.
 */
package ru.zentevia.domain.usecase.item

import unnamed.ItemRepository

class GetDimensionsForObjectIdUseCase (private val repository: ItemRepository){
    suspend operator fun invoke(objectId:Long) = repository.getDimensionsForObjectId(objectId)
}
