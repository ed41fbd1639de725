/*
 * Runnable queued by its parent that lets the about field take focus again by keys and by touch.
 */
package ru.zentevia.fragment.profile.view

internal class ProfileEditingViewCreateView1_4_7_2_2_1(private val parent: ProfileEditingViewCreateView1_4_7_2_2): Runnable {
    override fun run() {
        parent.parent.parent.parent.parent.editingView.aboutEditText.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }
}
