package ru.zentevia.domain.usecase.item

import unnamed.ItemRepository

class GetParamsByObjectIdsUseCase(
    private val repository: ItemRepository,
) {
    /**
     * A null objectIds is sent as an empty string.
     */
    suspend operator fun invoke(objectIds: String?) =
        repository.getParamsByObjectIds(objectIds.orEmpty())
}
