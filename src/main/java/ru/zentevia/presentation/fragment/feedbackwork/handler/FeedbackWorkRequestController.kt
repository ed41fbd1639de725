/*
 * Loads one page of a work's feedback through GetPageUseCase, maps the result into UI models and
 * writes them into FeedbackWorkFragment's uiHandler and adapter. The first request starts from
 * init on construction, and loadFeedbacks starts later ones. The request always sends the text
 * held in page, which the rating property reads and writes. Hiding a review goes through
 * ChangeBlacklistStatusUseCase and reports back through the caller's lambdas. Both outcomes cast
 * callback to FeedbackWorkFragment, so any other RequestCallback throws.
 */
package ru.zentevia.presentation.fragment.feedbackwork.handler

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.core.networking.entities.feedbacks.EntityFeedBackWorksUIModel
import ru.zentevia.core.networking.entities.feedbacks.FeedbackMiniUIModel
import ru.zentevia.core.networking.entities.feedbacks.ImageObjUIModel
import ru.zentevia.common.mapper.toEntityNew
import ru.zentevia.core.utils.blockContent.BlockContentAction
import ru.zentevia.core.utils.blockContent.BlockContentType
import ru.zentevia.domain.usecase.common.GetPageUseCase
import ru.zentevia.domain.usecase.settings.ChangeBlacklistStatusUseCase
import ru.zentevia.presentation.fragment.feedbackwork.FeedbackWorkFragment
import ru.zentevia.presentation.view.NoConnectionHolder
import server.ResponseType
import unnamed.AppHelpers
import unnamed.RequestCallback

class FeedbackWorkRequestController(
    private val scope: CoroutineScope,
    bundle: Bundle?,
    private val callback: RequestCallback
) {

    /**
     * Starts as "0" and is passed as the second argument of every getPage call.
     */
    private var page = "0"

    /**
     * The rating key chosen in the filter. It is the key sent with every request.
     */
    var rating: String
        get() = page
        set(value) {
            // The new value is only stored; it takes effect on the next loadFeedbacks call.
            page = value
        }

    /**
     * Reloads the feedbacks; on reset the new page replaces the shown rows.
     */
    fun loadFeedbacks(isReset: Boolean) = performRequest(isReset)
    /**
     * This and feedbackWorkId are declared above init, and Kotlin runs initializers in textual
     * order, so both are set before the first request is launched.
     */
    private val getPageUseCase by KoinJavaComponent.inject<GetPageUseCase>(GetPageUseCase::class.java)
    /**
     * A missing bundle gives 0L, and so does a bundle without the key, since Bundle.getLong
     * defaults to 0.
     */
    private val feedbackWorkId = bundle?.getLong("feedback_work_id") ?: 0L

    init {
        performRequest()
    }

    /**
     * Passes the review id as the use case's userId, with the blacklist reason id and the
     * object-review type id; only one of onSuccess or onFailure runs for each call.
     */
    fun performHideReviewRequest(reviewId: Long, onSuccess: () -> Unit, onFailure: () -> Unit) {
        scope.launch {
            changeBlacklistStatusUseCase.changeBlacklistStatus(
                userId = reviewId,
                reason = BlockContentAction.BLACKLIST.id,
                status = BlockContentType.OBJECT_REVIEW.id
            ).fold(
                onSuccess = { onSuccess() },
                onFailure = { onFailure() }
            )
        }
    }

    /**
     * Declared after init, but only performHideReviewRequest reads it, and that runs after
     * construction.
     */
    private val changeBlacklistStatusUseCase by KoinJavaComponent.inject<ChangeBlacklistStatusUseCase>(
        ChangeBlacklistStatusUseCase::class.java
    )

    private fun performRequest(isReset: Boolean = false) {
        scope.launch {
            // The same feedbackWorkId and current page go out on every call; each result is mapped
            // field by field, with image objects reduced to their urls.
            getPageUseCase.invoke(feedbackWorkId, page).fold(
                onSuccess = { result ->
                    val feedbackWorks = EntityFeedBackWorksUIModel(
                        totalRating = result.totalRating,
                        countReviews = result.countReviews,
                        feedBacks = result.feedBacks?.map { feedbackWork ->
                            FeedbackMiniUIModel(
                                obrId = feedbackWork.obrId,
                                date = feedbackWork.date,
                                feedback = feedbackWork.feedback,
                                rating = feedbackWork.rating,
                                fromUuserId = feedbackWork.fromUserId,
                                fromUuserName = feedbackWork.fromUserName,
                                fromUuserAvatar = feedbackWork.fromUserAvatar,
                                images = feedbackWork.images?.map { image -> ImageObjUIModel().apply { url = image.url } },
                                c2cPrId = feedbackWork.c2cPrId
                            )
                        }
                    )
                    val userInfo = result.userInfoEntity.toEntityNew()
                    with((callback as FeedbackWorkFragment)) {
                        // A null countReviews throws here; the empty state is set again a few
                        // lines below from the page's own list.
                        uiHandler!!.showEmptyState(feedbackWorks.countReviews!! <= 0, isReset)
                        cartHandler?.updateCartCount(userInfo, ResponseType.NETWORK)
                        if (isReset) {
                            // On reset the old rows are dropped first, so the new page replaces
                            // them; without reset the page is appended to what is shown.
                            uiHandler!!.adapter.items.clear()
                            uiHandler!!.adapter.notifyDataSetChanged()
                        }
                        // A null list counts as empty; then nothing is appended and the loading
                        // indicator is left as it is.
                        val isNeedShowNoResultView = feedbackWorks.feedBacks?.isEmpty() ?: true
                        uiHandler!!.showEmptyState(isNeedShowNoResultView, isReset)
                        if (!isNeedShowNoResultView) {
                            uiHandler!!.setLoadingVisible(false)
                            with(uiHandler!!.adapter) {
                                this.feedbackWorks = feedbackWorks
                                // feedBacks is non-null here because the empty check above was
                                // false.
                                items.addAll(feedbackWorks.feedBacks!!)
                                notifyDataSetChanged()
                            }
                        }
                        // A successful response hides the no-connection view.
                        NoConnectionHolder.hideHolder(noConnectionHolder)
                    }
                },
                onFailure = {
                    with((callback as FeedbackWorkFragment)) {
                        // On failure the loading indicator is hidden and the no-connection view's
                        // visibility is updated.
                        uiHandler!!.setLoadingVisible(false)
                        NoConnectionHolder.updateVisibility(noConnectionHolder)
                    }
                }
            )
        }
    }
}
