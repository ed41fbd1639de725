package ru.zentevia.features.settings.ui

import android.content.Context
import androidx.compose.runtime.Composable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.zentevia.core.compose_design_system.common.ComposeFragment
import ru.zentevia.features.settings.R
import ru.zentevia.features.settings.logic.viewmodel.EmailNotificationViewModel

class EmailNotificationFragment : ComposeFragment() {

    companion object {
        const val zeroOffset = 0
    }

    /**
     * Resolved lazily through Koin on first use and retained across configuration changes, so the
     * screen gets the same instance after rotation. The view model's isOnBoarding is the
     * "pop_up_navigate" flag the coordinator puts in the arguments (false when there are none).
     */
    private val viewModel by viewModel<EmailNotificationViewModel> { parametersOf(arguments?.getBoolean("pop_up_navigate") ?: false) }

    override fun isSearchVisible(): Boolean = true

    override fun resolveTitle(context: Context): String = getString(R.string.settings_notify_emails_title)

    @Composable
    override fun content() {
        EmailNotificationScreen(viewModel)
    }
}
