/*
 * Passes a content string to the repository and returns its pop-up data.
 */
package ru.zentevia.domain.usecase.popUp

import unnamed.PopUpRepository

class GetPopUpDataUseCase(private val repository: PopUpRepository) {

    suspend operator fun invoke(content: String) = repository.getPopUpData(content)
}
