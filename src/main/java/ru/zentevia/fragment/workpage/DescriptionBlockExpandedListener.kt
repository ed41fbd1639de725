/*
 * Callback that takes an expanded flag. When the flag is false, it posts a collapse of the
 * description view to that view's queue.
 */
package ru.zentevia.fragment.workpage

import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import ru.zentevia.ui.view.ExpandableTextView

class DescriptionBlockExpandedListener(
    val fragment: WorkPageFragment,
    val descriptionTextView: ExpandableTextView
)
    : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        // The isAdded check skips the post once the fragment is no longer attached to its
        // activity.
        if (!expanded && fragment.isAdded) {
            // только после collapse
            descriptionTextView.post { descriptionTextView.expanded(false) }
        }
    }
}
