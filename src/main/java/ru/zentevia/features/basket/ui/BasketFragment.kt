package ru.zentevia.features.basket.ui

import android.content.Context

import androidx.compose.runtime.Composable

import ru.zentevia.core.compose_design_system.common.ComposeFragment
import ru.zentevia.features.basket.ui.firstStep.FirstStepBasketScreen

class BasketFragment : ComposeFragment() {

    @Composable
    override fun FragmentContent() {
        // The whole fragment body is the first basket step, rendered through Compose.
        FirstStepBasketScreen()
    }

    override fun getFragmentName(context: Context): String {
        return getString(R.string.basket_screen_name)
    }

    /**
     * Analytics reuses the same localized screen name as the fragment title.
     */
    override fun getAnalyticFragmentName(context: Context): String {
        return getString(R.string.basket_screen_name)
    }

    override fun canShowToolbarShadow(): Boolean {
        return true
    }
}
