/*
 * Loads pages of feedback for one user from the server and passes each result to a Listener. The
 * constructor resolves the user id from the arguments and requests the first page at once. Later
 * pages come from uploadFeedbackList. A filter change or forceRequest resets paging and requests
 * again with refresh set. pageRequest counts the pages received so far: it sets the request offset
 * in buildBundle and decides in notifyAboutResult whether a result is the first load. Only the
 * latest call is kept in mRequestCall, so cancel and refreshing requests act on that one.
 */
package ru.zentevia.fragment.feedback.list.handler

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.zentevia.configuration.feedback.ReviewType
import ru.zentevia.fragment.feedback.list.types.RatingType
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.feedbacks.EntityFeedBackData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import server.PrepareCall
import server.ResponseType
import server.ServerApi
import server.ServerApiException

class FeedbackRequestController(private val fragment: Fragment,
                                arguments: Bundle?,
                                private val listener: Listener) : FeedbackRequestControllerCallback {
    /**
     * Zero until the init block resolves it; it is sent as user_id with every request.
     */
    private var userId: Long = 0L
    private var mRequestCall: PrepareCall? = null

    interface Listener {
        fun onFirstLoadingCompleted(data: EntityFeedBackData, type: ResponseType, refresh: Boolean)
        fun onFeedbackReceived(data: EntityFeedBackData, type: ResponseType)
        fun onError()
    }

    var ratingType = RatingType.ALL
    var reviewType = ReviewType.ALL

    /**
     * Counts received pages; it grows only in onResponse, so after an error the next upload asks
     * for the same page again.
     */
    private var pageRequest: Int = 0

    init {
        getUserIdFromBundle(arguments)
        getFirstFeedbackPage()
    }

    /**
     * The user_id argument wins when present; a null bundle or a missing key falls back to the
     * current User id.
     */
    private fun getUserIdFromBundle(bundle: Bundle?) {
        userId = if (bundle == null)
            User.getUserId()
        else if (bundle.containsKey("user_id"))
            bundle.getLong("user_id")
        else User.getUserId()
    }

    /**
     * The offset is pages received times PER_PAGE: after two received pages, from is 80 and
     * perpage is 40.
     */
    private fun buildBundle(): Bundle {
        val bundle = Bundle().apply {
            putInt("from", pageRequest * PER_PAGE)
            putInt("perpage", PER_PAGE)
            putLong("user_id", userId)
            putString("rating", ratingType.requestValue)
            putString("type", reviewType.requestValue)
        }
        return bundle
    }

    private fun getFirstFeedbackPage() {
        performRequest(false)
    }

    override fun uploadFeedbackList() {
        performRequest(false)
    }

    override fun applyNewReviewType(reviewType: ReviewType) {
        this@FeedbackRequestController.reviewType = reviewType
        pageRequest = 0
        performRequest(true)
    }

    override fun applyNewRatingType(ratingType: RatingType) {
        this@FeedbackRequestController.ratingType = ratingType
        pageRequest = 0
        performRequest(true)
    }

    fun forceRequest() {
        pageRequest = 0
        performRequest(true)
    }

    /**
     * A refreshing request cancels the call in flight before replacing it. A plain page request
     * only overwrites the stored reference.
     */
    private fun performRequest(refresh: Boolean) {
        if (refresh) mRequestCall?.cancel()
        mRequestCall = ServerApi.request(
            buildBundle(), object :
                OnServerApiResponseListener<EntityFeedBackData>(fragment) {
                override fun onResponse(data: EntityFeedBackData, type: ResponseType) {
                    // Notifying before the increment keeps pageRequest at 0 for the first
                    // response, so it is reported as the first load.
                    notifyAboutResult(data, type, refresh)
                    pageRequest++
                }

                override fun onError(e: ServerApiException, message: String?) {
                    listener.onError()
                }
            }.setShowNoConnectionDialog(true)
        )
    }

    /**
     * Until a page has been received, the result goes to onFirstLoadingCompleted with the refresh
     * flag; later pages go to onFeedbackReceived.
     */
    internal fun notifyAboutResult(data: EntityFeedBackData, type: ResponseType, refresh: Boolean) {
        if (pageRequest == 0)
            listener.onFirstLoadingCompleted(data, type, refresh)
        else
            listener.onFeedbackReceived(data, type)
    }

    fun cancel() {
        mRequestCall?.cancel()
    }

    companion object {
        const val PER_PAGE = 40
    }
}
