/*
 * Operator invoke forwards page and rubricId unchanged to the repository's getEndlessItems, so
 * callers call the instance like a function.
 */
package ru.zentevia.domain.usecase.homePage

import unnamed.HomePageRepository

class GetEndlessItemsUseCase (private val repository: HomePageRepository){

    suspend operator fun invoke(page:Int, rubricId:Int) = repository.getEndlessItems(page, rubricId)
}
