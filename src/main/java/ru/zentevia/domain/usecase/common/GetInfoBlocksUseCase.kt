/*
 * Suspending use case that forwards a parameterless info-blocks request to CommonRepository and
 * returns its result.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class GetInfoBlocksUseCase(private val repository: CommonRepository) {

    suspend operator fun invoke() = repository.getInfoBlocks()
}
