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

        // On success the review is hidden, the best-sized review is hidden and the
        // no-selected-size view is shown. On failure only the review view is hidden.
        changeBlacklistStatusUseCase.changeBlacklistStatus(
            reviewId,
            BlockContentAction.BLACKLIST.id,
            BlockContentType.OBJECT_REVIEW.id,
        ).onSuccess {
            reviewView.visibility = View.GONE
            // binding!! throws if the view was destroyed before the call returned.
            fragment.binding!!.sizesLayout.findViewById<ReviewItemView>(R.id.best_sized_review).visibility = View.GONE
            fragment.binding!!.sizesLayout.findViewById<View>(R.id.proto_no_selected_size).visibility = View.VISIBLE
        }.onFailure {
            reviewView.visibility = View.GONE
        }
    }
}
