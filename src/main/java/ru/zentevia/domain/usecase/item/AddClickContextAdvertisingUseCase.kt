/*
 * Forwards objectId and refId unchanged to the repository's addClickContextAdvertising and returns
 * its result.
 */
package ru.zentevia.domain.usecase.item

import unnamed.ItemRepository

class AddClickContextAdvertisingUseCase (private val repository: ItemRepository){
    suspend operator fun invoke(objectId:Long, refId:Long) = repository.addClickContextAdvertising(objectId, refId)
}
