/*
 * Takes no input; invoking it just returns the repository's getCollageSections result.
 */
package ru.zentevia.domain.usecase.item

import unnamed.ItemRepository

class GetCollageSectionsUseCase (private val repository: ItemRepository){
    suspend operator fun invoke() = repository.getCollageSections()
}
