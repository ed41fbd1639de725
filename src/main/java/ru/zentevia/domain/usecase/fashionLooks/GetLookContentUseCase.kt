/*
 * Loads the content of one look, selected by its id, through the fashion looks repository
 * implementation.
 */
package ru.zentevia.domain.usecase.fashionLooks

import ru.zentevia.data.fashionlooks.repository.FashionLooksRepositoryImpl
import ru.zentevia.domain.repository.fashionLooks.FashionLooksRepository

class GetLookContentUseCase(
    private val repository: FashionLooksRepository
) {

    /**
     * Injecting any other repository type makes this cast throw ClassCastException.
     */
    suspend operator fun invoke(id: Long) =
        (repository as FashionLooksRepositoryImpl).getLookContent(id)
}
