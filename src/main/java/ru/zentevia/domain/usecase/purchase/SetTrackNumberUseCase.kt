/*
 * Passes an id and track number to the repository unchanged; no input checks happen here.
 */
package ru.zentevia.domain.usecase.purchase

import ru.zentevia.data.purchase.repository.PurchaseRepository

class SetTrackNumberUseCase(
    private val repository: PurchaseRepository
) {
    suspend operator fun invoke(id: Long, trackNumber: String) = repository.setTrackNumber(id, trackNumber)
}
