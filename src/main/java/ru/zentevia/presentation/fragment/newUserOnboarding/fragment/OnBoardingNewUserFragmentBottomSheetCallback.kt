/*
 * Shows the divider whenever the bottom sheet reaches any state other than hidden and hides it
 * when the sheet is hidden; slide offsets are ignored.
 */
package ru.zentevia.presentation.fragment.newUserOnboarding.fragment

import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior

class OnBoardingNewUserFragmentBottomSheetCallback(private val fragment: OnBoardingNewUserFragment) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Needs the fragment's binding to still be set whenever the sheet changes state.
        fragment.binding!!.divider.run {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                isVisible = false
            } else {
                isVisible = true
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
