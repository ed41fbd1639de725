/*
 * Hosts FirstTestScreen through ComposeFragment's content hook and returns fixed strings for the
 * title and the analytics name.
 */
package ru.zentevia.features.catalogue.ui.firstTest

import android.content.Context
import androidx.compose.runtime.Composable
import ru.zentevia.core.compose_design_system.common.ComposeFragment

class FirstTestFragment : ComposeFragment() {

    @Composable
    override fun content() {
        FirstTestScreen()
    }

    fun getAnalyticFragmentName(context: Context) = "dasdas"

    override fun resolveTitle(context: Context) = "qweqwe123"
}
