/*
 * A no-op callback: invoking it leaves the Anko relative layout unchanged.
 */
package ru.zentevia.fragment.profile.view

import org.jetbrains.anko._RelativeLayout

internal object EmptyAnkoRelativeLayoutAction : (_RelativeLayout) -> Unit {

    override fun invoke(layout: _RelativeLayout) {

    }

}
