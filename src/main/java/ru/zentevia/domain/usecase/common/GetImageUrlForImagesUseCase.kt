/*
 * A suspend invokable that returns the repository's image URL as a Result, unchanged on success or
 * failure.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class GetImageUrlForImagesUseCase(private val commonRepository: CommonRepository) {
    suspend operator fun invoke(): Result<String> = commonRepository.getImageUrlForImages()
}
