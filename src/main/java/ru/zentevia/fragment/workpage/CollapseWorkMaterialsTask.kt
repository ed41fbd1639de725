/*
 * Runnable that collapses the given ExpandableTextView by calling expanded(false) when run.
 */
package ru.zentevia.fragment.workpage

import ru.zentevia.ui.view.ExpandableTextView

class CollapseWorkMaterialsTask(private val workMaterials: ExpandableTextView) : Runnable {
    override fun run() = workMaterials.expanded(false)
}
