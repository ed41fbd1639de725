/*
 * Basket action state for one seller: whether all works are selected and how many are selected.
 */
package ru.zentevia.features.basket.logic.firstStep.models

import java.util.UUID

import unnamed.Identifiable

data class BasketActionBlock(
    override val id: UUID = UUID.randomUUID(),
    val sellerId: Long,
    val isAllWorkSelected: Boolean = true,
    val selectedWorksCount: Int
) : Identifiable {
    /**
     * Reports the seller id as time.
     */
    override val time: Long
        get() = sellerId
}
