/*
 * Carries a seller's id, icon, name and city for display.
 */
package ru.zentevia.features.basket.logic.firstStep.models

import java.util.UUID
import unnamed.Identifiable

data class SellerUIModel(
    override val id: UUID = UUID.randomUUID(),
    val sellerId: Long,
    val icon: String,
    val name: String,
    val city: String
) : Identifiable {
    /**
     * time mirrors sellerId; each default id is a fresh random UUID, so separately built copies
     * are unequal.
     */
    override val time: Long
        get() = sellerId
}
