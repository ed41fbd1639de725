/*
 * Calls the repository's getDownloadLinks for an object id and returns its result.
 */
package ru.zentevia.domain.usecase.item

import unnamed.ItemRepository

class GetDownloadLinksUseCase (private val repository: ItemRepository){
    suspend operator fun invoke(objectId:Long) = repository.getDownloadLinks(objectId)
}
