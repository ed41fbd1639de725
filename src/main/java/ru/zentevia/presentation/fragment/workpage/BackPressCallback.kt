/*
 * Enabled back-press callback that passes every back press to the owning work page fragment's
 * handleBack.
 */
package ru.zentevia.presentation.fragment.workpage

import androidx.activity.OnBackPressedCallback

class BackPressCallback(
    private val fragment: WorkPageFragment,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.handleBack()
    }
}
