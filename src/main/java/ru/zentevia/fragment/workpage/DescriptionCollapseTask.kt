/*
 * Runnable that collapses the description ExpandableTextView through expanded(false) when run.
 */
package ru.zentevia.fragment.workpage

import ru.zentevia.ui.view.ExpandableTextView

class DescriptionCollapseTask(private val descriptionTextView: ExpandableTextView) : Runnable {
    override fun run() = descriptionTextView.expanded(false)
}
