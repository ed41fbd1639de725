package ru.zentevia.domain.usecase.item

import ru.zentevia.data.item.repository.ItemRepositoryImpl
import unnamed.ItemRepository

class GetParamsByObjectIdsUseCase(
    private val repository: ItemRepository,
) {
    /**
     * A null objectIds is passed to the repository as is.
     */
    suspend operator fun invoke(objectIds: String?) =
        (repository as ItemRepositoryImpl).getParamsByObjectIds(objectIds)
}
