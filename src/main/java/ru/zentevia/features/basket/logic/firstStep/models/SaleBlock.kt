/*
 * Describes a sale block for one seller, with optional time-to-end text.
 */
package ru.zentevia.features.basket.logic.firstStep.models

import java.util.UUID
import unnamed.Identifiable

data class SaleBlock(
    override val id: UUID = UUID.randomUUID(),
    val sellerId: Long,
    val timeToEnd: String?,
) : Identifiable {
    /**
     * time returns sellerId, so both values always match.
     */
    override val time: Long
        get() = sellerId
}
