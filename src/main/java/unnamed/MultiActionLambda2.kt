package unnamed

import ru.zentevia.presentation.fragment.shop.draft.DraftFragment
import ru.zentevia.presentation.fragment.shop.draft.ProgressHandler

/**
 * No-argument callback selected by kind; target is the captured value. Kind 12 is DraftFragment's
 * "tab_switched" listener: it ends the draft selection. Kind 13 is DraftHandler.deleteObjects' failure
 * callback: it dismisses the progress dialog shown before the request. Other kinds do nothing yet.
 */
class MultiActionLambda2(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> (target as DraftFragment).handler?.clearSelection()
            13 -> (target as ProgressHandler).dialog?.dismiss()
        }
    }
}
