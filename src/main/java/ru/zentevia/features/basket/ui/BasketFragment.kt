/*
 * Hosts the basket screen as a Compose fragment that draws the first basket step and takes its
 * title from the basket screen string resource.
 */
package ru.zentevia.features.basket.ui

import android.content.Context

import androidx.compose.runtime.Composable

import ru.zentevia.R
import ru.zentevia.core.compose_design_system.common.ComposeFragment
import ru.zentevia.features.basket.ui.firstStep.FirstStepBasketScreen

class BasketFragment : ComposeFragment() {

    @Composable
    override fun content() {
        FirstStepBasketScreen()
    }

    override fun resolveTitle(context: Context): String {
        return getString(R.string.basket_screen_name)
    }

    /**
     * Returns the same string as resolveTitle, read through the fragment's own getString.
     */
    fun getAnalyticFragmentName(context: Context): String {
        return getString(R.string.basket_screen_name)
    }

    fun canShowToolbarShadow(): Boolean {
        return true
    }
}
