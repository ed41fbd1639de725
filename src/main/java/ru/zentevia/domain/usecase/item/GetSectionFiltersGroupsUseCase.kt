/*
 * Delegates to repository.getSectionFiltersGroups and returns that suspend call's result to the
 * caller.
 */
package ru.zentevia.domain.usecase.item

import unnamed.ItemRepository

class GetSectionFiltersGroupsUseCase(
    private val repository: ItemRepository,
) {
    /**
     * object_id is passed unchanged.
     */
    suspend operator fun invoke(object_id: Long) =
        repository.getSectionFiltersGroups(object_id)
}
