/*
 * Attaches a click listener to the given relative layout that calls changePasswordAction on the
 * editingView reached through two parent levels.
 */
package ru.zentevia.fragment.profile.view

import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.sdk25.coroutines.onClick

internal class ProfileEditingViewCreateView1_4_1(val parent: ProfileEditingViewCreateView1_4): (_RelativeLayout) -> Unit {
    override fun invoke(layout: _RelativeLayout) {
        layout.onClick {
            parent.parent.editingView.changePasswordAction.invoke()
        }
    }
}
