/*
 * Inflates the progress panel and returns its binding, adding the view to the group only when
 * attachToGroup is true.
 */
package ru.zentevia.core.compose_design_system.common

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.zentevia.core.common.R
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding

internal object ProgressPanelInflater {
    operator fun invoke(
            inflater: LayoutInflater,
            group:    ViewGroup,
            attachToGroup: Boolean
    ): ProgressPanelLayoutBinding{
        // With attachToRoot false, inflate returns the panel's own root, which bind needs, while
        // the group still supplies layout params.
        val view = inflater.inflate(R.layout.progress_panel_layout, group, false)
        if (attachToGroup) group.addView(view)
        return ProgressPanelLayoutBinding.bind(view)
    }
}
