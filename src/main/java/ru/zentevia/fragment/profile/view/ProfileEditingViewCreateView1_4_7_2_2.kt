/*
 * Runnable that moves focus to the new-email field when it is shown, then queues a step that makes
 * the about field focusable again.
 */
package ru.zentevia.fragment.profile.view

import android.view.View

internal class ProfileEditingViewCreateView1_4_7_2_2(val parent: ProfileEditingViewCreateView1_4_7_2): Runnable {
    override fun run() {
        if (parent.parent.parent.parent.editingView.newEmailEditText.visibility == View.VISIBLE)
            parent.parent.parent.parent.editingView.newEmailEditText.requestFocus()
        // Posting defers the focusability change to a later pass of the message queue, after this
        // focus request has run.
        parent.parent.parent.parent.editingView.aboutEditText.post(ProfileEditingViewCreateView1_4_7_2_2_1(this))
    }
}
