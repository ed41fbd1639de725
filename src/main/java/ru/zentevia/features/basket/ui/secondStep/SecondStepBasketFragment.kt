/*
 * Shows the second basket step in Compose. The view model is built from navigation data in the
 * fragment arguments and handed to the screen, with a fixed title and no toolbar content.
 */
package ru.zentevia.features.basket.ui.secondStep

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.compose_design_system.common.ComposeFragment
import ru.zentevia.features.basket.logic.common.model.NavigationModel
import ru.zentevia.features.basket.logic.secondStep.SecondStepBasketViewModel

class SecondStepBasketFragment : ComposeFragment() {

    /**
     * Built on first access. requireArguments throws if the fragment has no arguments, and the
     * parcel under this key goes to Koin as the constructor parameter.
     */
    private val viewModel: SecondStepBasketViewModel by viewModel(parameters = { parametersOf(requireArguments().getParcelable<NavigationModel>("ARG_DATA_TO_ORDER")) })

    @Composable
    override fun content() {
        // The screen is in compiled (Java) form, so the composer is passed explicitly.
        SecondStepBasketScreenKt.SecondStepBasketScreen(viewModel, currentComposer, 0)
    }

    /**
     * The context argument is unused; the title comes from the fragment's own resources.
     */
    override fun resolveTitle(context: Context): String = getString(R.string.fragment_second_step_order_fragment_items)

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.NONE

    companion object {}
}
