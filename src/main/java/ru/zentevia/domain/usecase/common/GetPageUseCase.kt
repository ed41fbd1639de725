/*
 * Forwards the id and key pair to CommonRepository.getPage and returns the repository's result.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class GetPageUseCase(private val repository: CommonRepository) {

    suspend operator fun invoke(id: Long, key: String) = repository.getPage(id, key)
}
