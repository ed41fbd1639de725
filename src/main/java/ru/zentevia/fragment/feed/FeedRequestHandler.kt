/*
 * Sends feed and favorite requests through getLmService() and passes each result to the
 * FeedRequestListener held by the handler. Creating the handler starts a first feed load from id
 * 0. Favorite changes reach the listener before the request is sent, and the opposite callback
 * undoes them if the request fails. The three feed subscriptions are stored so that cancel() can
 * drop the listener and dispose of them.
 */
package ru.zentevia.fragment.feed

import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import ru.zentevia.persisted.Settings
import ru.zentevia.persisted.User
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.feed.fromid.EntityFeedFromId
import ru.zentevia.server.entities.feed.fromid.EntityFeedsData
import ru.zentevia.server.getLmService
import ru.zentevia.utils.ext.consume

import server.ResponseType

/**
 * The fragment is used only to supply a context for analytics, so a null fragment passes a null
 * context.
 */
class FeedRequestHandler(
    private val fragment: Fragment?,
    private var listener: FeedRequestListener?
) {

    /**
     * Each field holds only the subscription of the latest matching call, because every new call
     * overwrites it.
     */
    private var feedCall: Disposable? = null
    private var feedByIdCall: Disposable? = null
    private var feedForceCall: Disposable? = null
    private var phoneBindingAlreadyShown: Boolean = false


    interface FeedRequestListener {
        fun onError()
        fun onFeedResponse(data: EntityFeedsData, isFirstLoading: Boolean)
        fun onFeedForceResponse(data: EntityFeedsData, isFirstLoading: Boolean)
        fun onFeedByIdResponse(data: EntityFeedFromId)
        fun onEntityNewReceived(entityNew: EntityNew, responseType: ResponseType)
        fun onAppendToFavorite(workId: Long)
        fun onRemoveFavorite(workId: Long)
    }

    fun performAppendWorkToFavoriteRequest(itemId: Long) {
        // The listener is updated up front and rolled back if the request fails
        listener?.onAppendToFavorite(itemId)
        getLmService().appendToFavorites(itemId).consume(
            onSuccess = { _, _ ->
                AnalyticsActions.sendWorkAddedToFavorites(fragment?.context)
                User.addPositiveActionFavorite()
            },
            onFailure = {
                listener?.onRemoveFavorite(itemId)
            },
        )
    }

    fun performRemoveWorkFromFavoriteRequest(itemId: Long) {
        // The listener is updated up front and rolled back if the request fails
        listener?.onRemoveFavorite(itemId)
        getLmService().removeFromFavorites(itemId).consume(
            onSuccess = { _, _ ->
                User.removePositiveActionFavorite()
            },
            onFailure = {
                listener?.onAppendToFavorite(itemId)
            },
        )
    }

    /**
     * On success the listener gets the entityNew data first and the feed page second. Any failure
     * goes to onError().
     */
    fun getFeed(lastId: Long, isFirstLoading: Boolean) {
        feedCall = getLmService().getFeed(lastId).consume(
            onSuccess = { data, responseType ->
                listener?.onEntityNewReceived(data.entityNew, responseType)
                listener?.onFeedResponse(data, isFirstLoading)
            },
            onFailure = {
                listener?.onError()
            },
        )
    }

    private fun markPhoneBindingShown() {
        getLmService().setPhoneBindingFormAsShown().consume(
            onSuccess = { _, _ -> },
            onFailure = {},
        )
    }

    /**
     * Failures are ignored here, so a failed background refresh leaves the current feed unchanged.
     * For example, if oldHashCode equals data.hashCode() and the clear flag is off, no feed
     * callback is sent.
     */
    fun getFeedForce(lastId: Long, isFirstLoading: Boolean, oldHashCode: Int) {
        feedForceCall = getLmService().getFeedForce(lastId).let { force ->
            force.consume(
                onSuccess = { data, responseType ->
                    listener?.onEntityNewReceived(data.entityNew, responseType)
                    if (Settings.clearFeedNewsCash()) {
                        // The flag is reset before the result is delivered, so the next forced
                        // load goes back to the hash comparison.
                        Settings.setClearFeedNewsCash(false)
                        listener?.onFeedResponse(data, isFirstLoading)
                    } else {
                        // Only deliver the forced result when it differs from the shown feed
                        if (oldHashCode != data.hashCode()) {
                            listener?.onFeedForceResponse(data, isFirstLoading)
                        }
                    }
                },
                onFailure = {},
            )
        }

    }

    /**
     * Unlike getFeed, this sends the feed data to the listener before the entityNew data.
     */
    fun getFeedById(firstItemId: Long) {
        feedByIdCall = getLmService().getFeedById(firstItemId).consume(
            onSuccess = { data, responseType ->
                listener?.onFeedByIdResponse(data.entityFeedFromId)
                listener?.onEntityNewReceived(data.entityNew, responseType)
            },
            onFailure = {
                listener?.onError()
            },
        )
    }

    fun cancel() {
        // The listener is cleared first. Favorite requests are not stored, so their later
        // callbacks find a null listener and do nothing.
        listener = null
        feedCall?.dispose()
        feedByIdCall?.dispose()
        feedForceCall?.dispose()
    }

    /**
     * This block must stay below the field declarations. Initializers run in order, so an earlier
     * position would let feedCall's null initializer overwrite the disposable this call stores.
     */
    init {
        getFeed(0, true)
    }
}
