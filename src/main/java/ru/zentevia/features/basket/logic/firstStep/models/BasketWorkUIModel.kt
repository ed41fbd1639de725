/*
 * UI model for a buyable basket work: prices and dates arrive as preformatted strings, with an
 * optional discount pair, a purchase limit and a counter that defaults to "1".
 */
package ru.zentevia.features.basket.logic.firstStep.models

import java.util.UUID

import unnamed.BasketItemModel
import unnamed.Identifiable
import kotlinx.collections.immutable.ImmutableList
import unnamed.TimingSource

data class BasketWorkUIModel(
    override val id: UUID = UUID.randomUUID(),
    val isWorkSelected: Boolean = true,
    val sellerId: Long,
    val workId: Long,
    val availableAgreementStatus: Boolean,

    val imageUrl: String,
    val workName: String,
    val workSize: String? = null,
    val dateDelivery: String?,
    val isFavorite: Boolean,
    val workPrice: String,
    val priceDiscount: Pair<String, String>? = null,
    val maxCountToBuy: Int,
    val isLastItem: Boolean,
    val workBadges: ImmutableList<BasketItemModel>? = null,
    val workCounter: String = "1",
): Identifiable, TimingSource {
    /**
     * As in the unavailable model, the TimingSource values come straight from basket fields: the
     * selection, seller id, work id and agreement status.
     */
    override val isPaused: Boolean
        get() = isWorkSelected

    override val time: Long
        get() = sellerId

    override val endTime: Long
        get() = workId

    override val isRunning: Boolean
        get() = availableAgreementStatus
}
