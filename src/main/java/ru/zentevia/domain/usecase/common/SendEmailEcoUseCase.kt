/*
 * Calls sendEmailEco on the common repository; the use case takes no input.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class SendEmailEcoUseCase(private val repository: CommonRepository) {
    suspend operator fun invoke() = repository.sendEmailEco()
}
