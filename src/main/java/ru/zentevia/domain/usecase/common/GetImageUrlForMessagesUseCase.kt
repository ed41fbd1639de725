/*
 * A suspend invokable that returns the repository's message image URL Result without changing it.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class GetImageUrlForMessagesUseCase(private val repository: CommonRepository) {
    suspend operator fun invoke(): Result<String> = repository.getImageUrlForMessages()
}
