/*
 * Single shared instance that gives a relative layout a wrap-content size with the same top margin
 * the form uses above its titles, and attaches a click listener to it.
 */
package ru.zentevia.fragment.profile.view

import android.widget.RelativeLayout
import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.dimen
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.wrapContent
import ru.zentevia.R

internal object ProfileEditingViewCreateView1_4_5: (_RelativeLayout) -> Unit {
    override fun invoke(layout: _RelativeLayout) {
        // The top margin comes from the profile_editing_title_top_margin dimension resource.
        layout.layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
            topMargin = layout.dimen(R.dimen.profile_editing_title_top_margin)
        }
        layout.onClick {
        }
    }
}
