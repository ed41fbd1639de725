package ru.zentevia.presentation.fragment.workpage

import android.view.View
import ru.zentevia.R
import ru.zentevia.core.utils.blockContent.BlockContentAction
import ru.zentevia.core.utils.blockContent.BlockContentType
import ru.zentevia.presentation.view.ReviewItemView

class HideReviewCoroutine(
    private val fragment: WorkPageFragment,
    private val reviewId: Long,
    private val reviewView: View,
) {
    suspend operator fun invoke() {
        val changeBlacklistStatusUseCase = fragment.changeBlacklistStatusLazy.value

        // On success the progress view is hidden, the page's review is hidden and its no-review
        // divider is shown (as updateReviews shows a work without reviews). On failure only the
        // progress view is hidden.
        changeBlacklistStatusUseCase.changeBlacklistStatus(
            reviewId,
            BlockContentAction.BLACKLIST.id,
            BlockContentType.OBJECT_REVIEW.id,
        ).onSuccess {
            reviewView.visibility = View.GONE
            // binding!! throws if the view was destroyed before the call returned.
            fragment.binding!!.reviewsContainer.findViewById<ReviewItemView>(R.id.review_item).visibility = View.GONE
            fragment.binding!!.reviewsContainer.findViewById<View>(R.id.constraint_container_second).visibility = View.VISIBLE
        }.onFailure {
            reviewView.visibility = View.GONE
        }
    }
}
