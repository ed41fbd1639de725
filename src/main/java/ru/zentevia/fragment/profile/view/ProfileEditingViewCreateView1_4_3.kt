/*
 * Gives the given relative layout a wrap-content size with the title top margin and makes a click
 * on it call changeAddressShopAction on the editingView two parent levels up.
 */
package ru.zentevia.fragment.profile.view

import android.widget.RelativeLayout
import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.dimen
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.wrapContent
import ru.zentevia.R

internal class ProfileEditingViewCreateView1_4_3(val parent: ProfileEditingViewCreateView1_4): (_RelativeLayout) -> Unit {
    override fun invoke(layout: _RelativeLayout) {
        // Assigning new params replaces any set earlier on this layout.
        layout.layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
            topMargin = layout.dimen(R.dimen.profile_editing_title_top_margin)
        }
        layout.onClick {
            parent.parent.editingView.changeAddressShopAction.invoke()
        }
    }
}
