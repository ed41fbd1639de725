/*
 * Marks a header for one seller's unavailable items, with a random default id.
 */
package ru.zentevia.features.basket.logic.firstStep.models

import java.util.UUID
import unnamed.Identifiable

data class UnavailableUIHeader(
    override val id: UUID = UUID.randomUUID(),
    val sellerId: Long,
) : Identifiable {
    /**
     * time simply returns sellerId.
     */
    override val time: Long
        get() = sellerId
}
