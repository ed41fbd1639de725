/*
 * Tracks a scroll-up button animation on MainScreenView. scrollUpAnimationIdle is false while the
 * animation runs and true once it ends. At the end, the button is set to GONE when visible is true
 * and to VISIBLE otherwise.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.view.View
import android.view.animation.Animation

class MainScreenViewScrollUpAnimationListener(
    val screenView: MainScreenView,
    val visible: Boolean
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        screenView.scrollUpAnimationIdle = false
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (visible) {
            screenView.binding?.scrollUpButton?.visibility = View.GONE
        } else {
            screenView.binding?.scrollUpButton?.visibility = View.VISIBLE
        }
        screenView.scrollUpAnimationIdle = true
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
