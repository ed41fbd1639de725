/*
 * Takes no arguments and returns the looks list from the repository implementation class.
 */
package ru.zentevia.domain.usecase.fashionLooks

import ru.zentevia.data.fashionlooks.repository.FashionLooksRepositoryImpl
import ru.zentevia.domain.repository.fashionLooks.FashionLooksRepository

class GetLooksListUseCase(
    private val repository: FashionLooksRepository
) {

    /**
     * Injecting any other repository type makes this cast throw ClassCastException.
     */
    suspend operator fun invoke() =
        (repository as FashionLooksRepositoryImpl).getLooksList()
}
