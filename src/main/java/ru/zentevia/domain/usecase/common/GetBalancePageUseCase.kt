/*
 * Takes no input and returns the repository's getBalancePage result directly; callable only from a
 * coroutine.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class GetBalancePageUseCase(private val repository: CommonRepository) {
    suspend operator fun invoke() =
        repository.getBalancePage()
}
