/*
 * Sends both signals from the work handler, a visibility change with any boolean value and a
 * hidden notice, to showFinishStep.
 */
package ru.zentevia.presentation.fragment.newUserOnboarding.fragment

import unnamed.VisibilityListener

class OnBoardingNewUserFragmentVisibilityCallback(private val fragment: OnBoardingNewUserFragment) :
    VisibilityListener {

    override fun onVisibilityChanged(value: Boolean) {
        fragment.showFinishStep()
    }

    override fun onHidden() {
        fragment.showFinishStep()
    }
}
