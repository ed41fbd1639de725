/*
 * Order summary for one seller's part of the basket: a work count, preformatted price strings,
 * optional loyalty data and info items, plus a flag derived from them.
 */
package ru.zentevia.features.basket.logic.firstStep.models

import java.util.UUID

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import unnamed.BasketItemModel
import unnamed.Identifiable
import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType

data class BasketOrderBlock(
    override val id: UUID = UUID.randomUUID(),
    val sellerId: Long,
    val workCount: Int,
    val workPrice: String,
    val discount: String? = null,
    val bonusesCount: String? = null,
    val totalPrice: String,
    val isAnyWorkSelected: Boolean = true,
    val loyaltyBlockType: LoyaltyBlockType? = null,
    val infoBlock: ImmutableList<BasketItemModel> = persistentListOf(),
    val isBlockRecalculated: Boolean = false
) : Identifiable {
    /**
     * Computed once at construction, so copy() recomputes it. For example, selected works with
     * totalPrice "" give false, and so does any info item of the MinimumAmount type.
     */
    val isWithoutMinimumAmount: Boolean = isAnyWorkSelected && totalPrice.isNotEmpty() &&
            infoBlock.none { it is `OrderInfoBlock$MinimumAmount` }

    override val time: Long
        get() = sellerId
}
