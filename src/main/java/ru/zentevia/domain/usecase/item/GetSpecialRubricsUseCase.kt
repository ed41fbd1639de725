package ru.zentevia.domain.usecase.item

import unnamed.ItemRepository

class GetSpecialRubricsUseCase(
    private val repository: ItemRepository,
) {
    /**
     * The repository's Result is returned unchanged.
     */
    suspend operator fun invoke() = repository.getSpecialRubrics()
}
