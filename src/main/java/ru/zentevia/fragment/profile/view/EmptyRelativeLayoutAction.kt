/*
 * A no-op callback: invoking it leaves the RelativeLayout unchanged.
 */
package ru.zentevia.fragment.profile.view

import android.widget.RelativeLayout

internal object EmptyRelativeLayoutAction : (RelativeLayout) -> Unit {

    override fun invoke(layout: RelativeLayout) {

    }

}
