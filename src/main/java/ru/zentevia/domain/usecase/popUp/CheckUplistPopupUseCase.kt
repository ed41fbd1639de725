/*
 * Suspending wrapper that asks the popup repository to check the uplist popup.
 */
package ru.zentevia.domain.usecase.popUp

import unnamed.PopUpRepository

class CheckUplistPopupUseCase(private val repository: PopUpRepository) {

    suspend operator fun invoke() = repository.checkUplistPopup()
}
