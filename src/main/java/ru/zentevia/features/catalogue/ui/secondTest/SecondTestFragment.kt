/*
 * Hosts SecondTestScreen in a ComposeFragment and passes it the fragment's arguments, which
 * requireArguments makes mandatory. The same fixed string serves as both the title and the
 * analytics name.
 */
package ru.zentevia.features.catalogue.ui.secondTest

import android.content.Context

import androidx.compose.runtime.Composable

import ru.zentevia.core.compose_design_system.common.ComposeFragment

class SecondTestFragment : ComposeFragment() {

    @Composable
    override fun content() {
        SecondTestScreen(requireArguments())
    }

    override fun resolveTitle(context: Context): String = "dasdas"
    fun getAnalyticFragmentName(context: Context): String = "dasdas"
}
