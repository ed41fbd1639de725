/*
 * Passes the given link string straight to CommonRepository.getLinkInApp and returns its result.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class GetLinkInAppUseCase(private val repository: CommonRepository) {

    suspend operator fun invoke(link: String) = repository.getLinkInApp(link)
}
