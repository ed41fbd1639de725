/*
 * Fetches tabs straight from the common repository, adding no logic.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class GetTabsUseCase(private val repository: CommonRepository) {
    suspend operator fun invoke() = repository.getTabs()
}
