/*
 * Declares the operations behind a collection screen: favorite and cart changes as suspend calls,
 * and collection loading as a callback call that returns an RxJava Disposable the caller can
 * cancel.
 */
package ru.zentevia.presentation.fragment.collection

import android.os.Bundle

import io.reactivex.disposables.Disposable

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.networking.entities.collection.EntityCollection

import server.ResponseType

interface CollectionRepository {
    /**
     * Takes no callbacks, so the caller learns the outcome only by the suspend call returning or
     * throwing.
     */
    suspend fun removeFavorite(itemId: Long)
    suspend fun appendFavorite(itemId: Long, success: (EntityDefaultData, ResponseType) -> Unit, error: () -> Unit): Any?
    suspend fun appendToCart(
        isSafeDeal: Boolean,
        itemId: Long,
        parameters: Bundle,
        success: (EntityDefaultData, ResponseType) -> Unit,
        error: () -> Unit
    ): Any?
    fun loadCollection(collectionId: Long, success: (EntityCollection) -> Unit, error: () -> Unit): Disposable
}
