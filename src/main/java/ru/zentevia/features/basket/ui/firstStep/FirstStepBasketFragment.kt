/*
 * Hosts the first basket step as a Compose screen. The fragment takes its title from a string
 * resource, declares no toolbar content and returns CART as its bottom navigation button.
 */
package ru.zentevia.features.basket.ui.firstStep

import android.content.Context

import androidx.compose.runtime.Composable

import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.compose_design_system.common.ComposeFragment

import unnamed.FirstStepBasketScreen

class FirstStepBasketFragment : ComposeFragment() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    @Composable
    override fun content() {
        FirstStepBasketScreen()
    }

    override fun resolveTitle(context: Context): String {
        // The context parameter is not used here, because the fragment's own getString resolves
        // the title.
        return getString(2131951872)
    }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.NONE
    }

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.CART
    }
}
