package ru.zentevia.domain.repositories

import android.os.Bundle

interface DealRepository {
    suspend fun addFeedback(bundle: Bundle): Result<Unit?>
    /**
     * status is a raw Int. This interface defines no allowed values for it.
     */
    suspend fun declinePurchase(id: Long, message: String, status: Int): Result<Unit?>
}
