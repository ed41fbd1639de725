package ru.zentevia.domain.usecase.item

import ru.zentevia.data.item.repository.ItemRepositoryImpl
import unnamed.ItemRepository

class GetFoundDataUseCase(
    private val repository: ItemRepository,
) {
    /**
     * Parameters are passed on unchanged; LinkedHashMap keeps their insertion order.
     */
    suspend operator fun invoke(params: LinkedHashMap<String, String>) =
        (repository as ItemRepositoryImpl).getFoundData(params)
}
