package ru.zentevia.domain.usecase.item

import ru.zentevia.data.item.repository.ItemRepositoryImpl
import unnamed.ItemRepository

class GetSectionFiltersGroupsUseCase(
    private val repository: ItemRepository,
) {
    /**
     * Needs an ItemRepositoryImpl at runtime; object_id is passed unchanged.
     */
    suspend operator fun invoke(object_id: Long) =
        (repository as ItemRepositoryImpl).getSectionFiltersGroups(object_id)
}
