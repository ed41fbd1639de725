/*
 * Describes one seller's unpaid order: the embedded seller model, an order id, its expiry, and
 * preformatted time-left and total texts.
 */
package ru.zentevia.features.basket.logic.firstStep.models

import java.util.UUID
import unnamed.Identifiable

data class ShopUnpaidOrderUIModel(
    override val id: UUID = UUID.randomUUID(),
    val sellerId: Long,
    val seller: SellerUIModel,
    val c2cPrId: Long,
    val dtExpire: Long,
    val timeLeft: String,
    val costTotal: String,
) : Identifiable {
    /**
     * time returns sellerId, so two orders from one seller report the same time.
     */
    override val time: Long
        get() = sellerId
}
