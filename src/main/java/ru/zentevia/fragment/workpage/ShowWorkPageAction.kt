/*
 * Hides the progress overlay. When the work page exists, it first scrolls that page back to the
 * top.
 */
package ru.zentevia.fragment.workpage

import androidx.core.view.isGone

class ShowWorkPageAction(val fragment: WorkPageFragment) : () -> Unit {

    override fun invoke() {
        if (fragment.mBinding?.workPage != null) {
            // Posting runs the scroll and hide later on the view's message queue, not immediately.
            fragment.mBinding!!.workPage.post {
                fragment.mBinding!!.workPage.scrollTo(0, 0)
                fragment.mBinding?.progress?.root?.isGone = true
            }
        } else {
            fragment.mBinding?.progress?.root?.isGone = true
        }
    }
}
