/*
 * Suspending wrapper around CommonRepository.getPagePostItem that takes no arguments and adds no
 * logic.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class GetPagePostItemUseCase(private val repository: CommonRepository) {

    suspend operator fun invoke() = repository.getPagePostItem()
}
