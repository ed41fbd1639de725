/*
 * Passes the object id straight to the repository's getCatalogFiltersGroups and returns its
 * result.
 */
package ru.zentevia.domain.usecase.item

import unnamed.ItemRepository

class GetCatalogFiltersGroupsUseCase (private val repository: ItemRepository){
    suspend operator fun invoke(objectId:Long) = repository.getCatalogFiltersGroups(objectId)
}
