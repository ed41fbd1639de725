/*
 * Stands in for the FeedbackUiListener type FeedbackUiHandler takes: the members it calls and
 * reads. FeedbackFragment's FeedbackUiCallback implements it.
 */
package unnamed

import android.view.View
import ru.zentevia.presentation.fragment.feedback.list.FeedbackFragment

interface FeedbackUiListener {
    val fragment: FeedbackFragment
    fun showReviewsOptions(view: View)
}
