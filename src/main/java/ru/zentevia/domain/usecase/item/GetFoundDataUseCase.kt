/*
 * Passes its string-to-string LinkedHashMap unchanged to repository.getFoundData and returns that
 * call's result.
 */
package ru.zentevia.domain.usecase.item

import unnamed.ItemRepository

class GetFoundDataUseCase(
    private val repository: ItemRepository,
) {
    suspend operator fun invoke(params: LinkedHashMap<String, String>) =
        repository.getFoundData(params)
}
