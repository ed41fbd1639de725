/*
 * Loads a user's reviews page by page and hands them to the host fragment's UI; it can also hide a
 * single review by blacklisting it. Construction reads the user id and review filter from the
 * arguments and requests the first page at once. Each successful response advances the page
 * counter, so the next call fetches the following 40 reviews. Results reach the screen through the
 * fragment of the host cast to FeedbackFragmentHost: its cart handler gets a count update, its UI
 * handler gets the reviews, and the no-connection holder is hidden on success or updated on
 * failure.
 */
package ru.zentevia.presentation.fragment.feedback.list.handler

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.core.configuration.feedback.ReviewType
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.blockContent.BlockContentAction
import ru.zentevia.core.utils.blockContent.BlockContentType
import ru.zentevia.domain.profile.GetReviewsUseCase
import ru.zentevia.domain.usecase.settings.ChangeBlacklistStatusUseCase
import ru.zentevia.presentation.fragment.feedback.list.FeedbackFragmentHost
import ru.zentevia.presentation.fragment.feedback.list.model.ObjectReviewUIModel
import ru.zentevia.presentation.fragment.feedback.list.model.ReviewDataUIModel
import ru.zentevia.presentation.fragment.feedback.list.model.ReviewItemUIModel
import ru.zentevia.presentation.fragment.feedback.list.types.RatingType
import ru.zentevia.presentation.view.NoConnectionHolder
import server.ResponseType
import unnamed.FeedbackRequestListener
import unnamed.UserInfoMapper

class FeedbackRequestController(
    args: Bundle?,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val host: FeedbackRequestListener,
) {
    /**
     * Both use cases are resolved from Koin only on the first `.value` access, which happens
     * inside the launched coroutines.
     */
    private val getReviewsUseCase: Lazy<GetReviewsUseCase> = KoinJavaComponent.inject(
        GetReviewsUseCase::class.java,
    )
    private val changeBlacklistStatusUseCase: Lazy<ChangeBlacklistStatusUseCase> = KoinJavaComponent.inject(
        ChangeBlacklistStatusUseCase::class.java,
    )

    /**
     * Zero-based page index; the request offset is 40 * page, so page 2 asks for items starting at
     * 80.
     */
    private var page: Int = INITIAL_PAGE
    private var ratingType: RatingType = RatingType.ALL
    /**
     * Missing arguments or a missing flag both give ReviewType.ALL.
     */
    private var reviewType: ReviewType = if (args?.getBoolean("from_work_page", false) == true) {
        ReviewType.FROM_BUYERS
    } else {
        ReviewType.ALL
    }
    /**
     * Without a "user_id" argument the reviews of the persisted current user are loaded.
     */
    private val userId: Long = if (args != null && args.containsKey("user_id")) {
        args.getLong("user_id")
    } else {
        UserPersisted.getUserId()
    }

    init {
        // The first page is requested during construction, before any caller can change the
        // filters.
        performRequest(reload = false)
    }

    /**
     * Only the success flag of the returned Result decides which callback runs; both run from the
     * coroutine in the lifecycle scope.
     */
    fun performHideReviewRequest(reviewId: Long, onSuccess: () -> Unit, onFailure: () -> Unit) {
        lifecycleScope.launch {
            val result = changeBlacklistStatusUseCase.value.changeBlacklistStatus(
                reviewId,
                BlockContentAction.BLACKLIST.id,
                BlockContentType.PURCHASE_FEEDBACK.id,
            )
            if (result.isSuccess) {
                onSuccess()
            } else {
                onFailure()
            }
        }
    }

    fun performRequest(reload: Boolean) {
        // Resetting before the launch makes the request ask for offset 0.
        if (reload) page = INITIAL_PAGE
        lifecycleScope.launch {
            // Page size 40 and offset 40 * page: page 0 gives offset 0, page 1 gives offset 40.
            val result = getReviewsUseCase.value(
                userId,
                ratingType.requestValue,
                reviewType.order,
                40,
                40 * page,
            )

            if (result.isSuccess) {
                // On success getOrThrow does not throw, but the `!!` fails if the value is null.
                val data = result.getOrThrow()!!.data
                // The response carries no object reviews and no user info, so both stay null.
                val model = ReviewDataUIModel(
                    data.totalFound,
                    data.feedbacks.map { review ->
                        ReviewItemUIModel(
                            review.purchaseId,
                            review.title,
                            review.description,
                            review.userId,
                            review.userName,
                            review.userAvatar,
                            review.date,
                            review.timestamp,
                            review.rating,
                            review.ratingStars,
                            review.images,
                            null,
                        )
                    },
                    null,
                )
                val responseType = ResponseType.NETWORK
                val entityNew = model.entityNew
                // Throws ClassCastException if the listener passed in is not a
                // FeedbackFragmentHost.
                val fragment = (host as FeedbackFragmentHost).fragment
                // Only the first page touches the header, progress and empty-state views; later
                // pages are just appended.
                if (page == INITIAL_PAGE) {
                    fragment.cartHandler?.updateCartCount(entityNew, responseType)
                    val uiHandler = fragment.uiHandler
                    if (uiHandler != null) {
                        // On reload the old items are cleared so the refreshed first page replaces
                        // the list instead of being added after it.
                        if (reload) {
                            uiHandler.adapter.items.clear()
                            uiHandler.adapter.notifyDataSetChanged()
                        }
                        val reviews = model.feedbacks
                        val isEmpty = reviews.isEmpty()
                        uiHandler.headerView?.visibility = View.VISIBLE
                        // Throws if the fragment layout has no progress container.
                        uiHandler.progressView!!.visibility = View.GONE
                        // The empty-state views are shown only when the first page has no reviews
                        uiHandler.titleView.visibility = if (isEmpty) View.VISIBLE else View.GONE
                        uiHandler.placeholderView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
                        // On an empty first page appendReviews is skipped, so the adapter's
                        // loading flag and the paging flag keep their previous values.
                        if (reviews.isNotEmpty()) {
                            uiHandler.appendReviews(model)
                        }
                    }
                    NoConnectionHolder.hideHolder(fragment.noConnectionHolder)
                } else {
                    fragment.cartHandler?.updateCartCount(entityNew, responseType)
                    fragment.uiHandler?.appendReviews(model)
                    NoConnectionHolder.hideHolder(fragment.noConnectionHolder)
                }
                // Incremented only on success, so after a failure the next call requests the same
                // page again.
                page++
            } else {
                val fragment = (host as FeedbackFragmentHost).fragment
                fragment.uiHandler?.let {
                    // On failure only the inner progress bar is hidden, not its container.
                    it.progressView!!.findViewById<View>(R.id.progress_bar).visibility = View.GONE
                }
                NoConnectionHolder.updateVisibility(fragment.noConnectionHolder)
            }
        }
    }

    private companion object {
        const val INITIAL_PAGE = 0
    }
}
