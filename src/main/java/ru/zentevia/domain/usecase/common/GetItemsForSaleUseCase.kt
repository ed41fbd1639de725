/*
 * Forwards the caller's string-keyed LinkedHashMap unchanged to CommonRepository.getItemsForSale,
 * so callers must pass that concrete map type.
 */
package ru.zentevia.domain.usecase.common

import java.util.LinkedHashMap
import ru.zentevia.domain.repositories.CommonRepository

class GetItemsForSaleUseCase(private val repository: CommonRepository) {

    suspend operator fun invoke(args: LinkedHashMap<String, String>) = repository.getItemsForSale(args)
}
