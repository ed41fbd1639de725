/*
 * UI model for a basket work that cannot be bought, with seller, work and user ids, display text
 * and an optional badge.
 */
package ru.zentevia.features.basket.logic.firstStep.models

import java.util.UUID

import unnamed.Identifiable
import unnamed.TimingSource
import unnamed.NotAvailableWorkBadge as WorkBadges

data class BasketUnavailableWorkUIModel(
    override val id: UUID = UUID.randomUUID(),
    val isWorkSelected: Boolean = false,
    val sellerId: Long,
    val workId: Long,
    val availableAgreementStatus: Boolean = false,
    val userId: Long,
    val imageUrl: String,
    val workName: String,
    val sellerName: String?,
    val catsectionId: Long?,
    val workBadges: WorkBadges? = null,
) : Identifiable, TimingSource {
    /**
     * The TimingSource members come straight from basket fields: isPaused, time, endTime and
     * isRunning return the selection, seller id, work id and agreement status.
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
