/*
 * Wraps the repository's image URL lookup in a no-argument suspend invoke operator.
 */
package ru.zentevia.domain.usecase.purchase

import ru.zentevia.data.purchase.repository.PurchaseRepository

class GetImageUrlForImagesUseCase(private val repository: PurchaseRepository) {
    suspend operator fun invoke() = repository.getImageUrlForImages()
}
