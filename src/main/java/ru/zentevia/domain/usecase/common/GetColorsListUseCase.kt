/*
 * Takes no arguments and returns whatever the repository's getColorsList call produces, from a
 * coroutine.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class GetColorsListUseCase(private val repository: CommonRepository) {
    suspend operator fun invoke() =
        repository.getColorsList()
}
