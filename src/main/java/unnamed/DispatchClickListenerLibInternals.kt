// Moved out of DispatchClickListener.kt unchanged: kinds 1, else of its when (kind), that no app file builds (kind 4, built by SelectRubricMethods.kt, is back in DispatchClickListener.kt, as is kind 6, the work page's review menu; the WorkPageFragment constructor (kind 8 -> else) has no caller; these branches name members the rewritten WorkPageFragment and the feedback menu no longer have); kept out of the build.
// Each function holds one branch of the original when, named after its kind.
package unnamed

import ru.zentevia.core.networking.entities.feedbacks.FeedbackMiniUIModel
import ru.zentevia.core.utils.blockContent.BlockContentMenu
import ru.zentevia.presentation.fragment.feedbackwork.adapter.ViewHolderFeedbackWorkItem

private fun DispatchClickListener.kind1() {
    when (kind) {
            1 -> { // ViewHolderFeedbackWorkItem menu button
                val holder = primary as ViewHolderFeedbackWorkItem
                val entity = secondary as FeedbackMiniUIModel
                val callback = tertiary as PhotoClickListener
                BlockContentMenu.showContentMenu(
                    holder.menuButton,
                    OpenSupportAction(entity, 0),
                    FeedbackMenuAction(holder, entity, callback)
                )
            }
    }
}

private fun DispatchClickListener.kindelse() {
    when (kind) {
            else -> { // WorkPageFragment
                // Reached by kind 8 and any other kind not listed above.
                val wp_fragment = primary as WorkPageFragment
                val view = tertiary as TextView
                val item = secondary as EntityItem
                wp_fragment.runAction(MultiActionFunction(wp_fragment, view, item, 27))
            }
    }
}
