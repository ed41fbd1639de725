package unnamed

import android.os.Bundle
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.blockContent.BlockContentType
import ru.zentevia.presentation.fragment.feedback.list.FeedbackFragment
import ru.zentevia.presentation.fragment.feedback.list.model.ReviewItemUIModel
import ru.zentevia.presentation.fragment.shop.draft.DraftFragment
import ru.zentevia.presentation.fragment.shop.draft.ProgressHandler
import ru.zentevia.presentation.fragment.support.SupportFragment

/**
 * No-argument callback selected by kind; target is the captured value. Kind 12 is DraftFragment's
 * "tab_switched" listener: it ends the draft selection. Kind 13 is DraftHandler.deleteObjects' failure
 * callback: it dismisses the progress dialog shown before the request. Kind 19 is a master's review
 * list's "unacceptable content" menu item: it opens support with the review preset (rubric 466), as
 * FeedbackMenuItemListener does on the review's page. Kind 20 is that list's hide-request failure:
 * it ends the progress shown before the request. Other kinds do nothing yet.
 */
class MultiActionLambda2(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> (target as DraftFragment).handler?.clearSelection()
            13 -> (target as ProgressHandler).dialog?.dismiss()
            19 -> NavigationEvent.navigate(SupportFragment().apply {
                val review = target as ReviewItemUIModel
                arguments = Bundle().apply {
                    putString(SupportFragment.PRESET_MESSAGE_ARG, review.description)
                    putString(SupportFragment.REVIEW_ID_ARG, review.purchaseId.toString())
                    putInt(SupportFragment.CONTENT_TYPE_ARG, BlockContentType.PURCHASE_FEEDBACK.id)
                    putInt(SupportFragment.RUBRIC_ID_ARG, 466)
                }
            })
            20 -> (target as FeedbackFragment).uiHandler?.setProgressVisible(false)
        }
    }
}
