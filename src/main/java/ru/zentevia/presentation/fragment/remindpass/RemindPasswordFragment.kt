/*
 * Screen where a user enters a login to ask for a password reminder. The layout's input and button
 * go to an anonymous RemindPasswordUiHandler, which validates and calls submit. Submit forwards
 * the login to RemindPasswordRequestController. The controller's callback then branches: on
 * success it opens phone confirmation in password recovery mode, on not-found or failure it shows
 * a dialog and resets progress. The remaining ToolbarHost overrides fix how the shared toolbar and
 * bottom navigation look while this screen is shown.
 */
package ru.zentevia.presentation.fragment.remindpass

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationParams
import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationRegistrationFragment
import unnamed.FragmentMarker
import unnamed.RemindPasswordCallback
import unnamed.ToolbarHost

@FragmentMarker
class RemindPasswordFragment : Fragment(), ToolbarHost {
    /**
     * All three are assigned in onCreateView, so no member may be used before the view is created.
     */
    private lateinit var mainActivity: MainActivity
    private lateinit var uiHandler: RemindPasswordUiHandler
    private lateinit var requestController: RemindPasswordRequestController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutView =
            inflater.inflate(R.layout.fragment_remind_password, container, false)
        mainActivity = activity as MainActivity
        // The handler's two error hooks only show dialogs built from string resources. They never
        // touch the request controller.
        uiHandler = object : RemindPasswordUiHandler(layoutView) {
            override fun showInvalidLogin() {
                DialogUtils.showMessage(
                    message = getString(R.string.error_empty_email),
                    context = mainActivity,
                )
            }

            override fun showInvalidEmail() {
                DialogUtils.showMessage(
                    message = getString(R.string.error_invalid_email),
                    context = mainActivity,
                )
            }

            // requestController is a lateinit assigned just below. The lambda reads it at call
            // time, so it is set before any submit can happen.
            override fun submit(login: String) {
                requestController.proceedPasswordReminder(login)
            }
        }
        // The callback runs inside lifecycleScope, so its results arrive only while the fragment's
        // lifecycle is active.
        requestController = RemindPasswordRequestController(object : RemindPasswordCallback {
            // The stored int is used directly as an index into ShowAfterLogin.entries. If the
            // argument key is missing, COLLAGE.type is used instead.
            override fun onSuccess(email: String) {
                // Falls back to index 1 when the fragment has no arguments
                val showAfterLogin = ShowAfterLogin.entries[
                    arguments?.getInt("show_after_login", ShowAfterLogin.COLLAGE.type) ?: 1
                ]
                // Adds the confirmation fragment on top of this screen through the activity,
                // passing along the email and the after-login target.
                mainActivity.apply {
                    addFragment(
                        PhoneConfirmationRegistrationFragment.newInstance(
                            params = PhoneConfirmationParams.PasswordRecovery(email),
                            showAfterLogin = showAfterLogin
                        )
                    )
                }
            }

            // The email is inserted into the localized not-found template through String.format.
            // The activity-level progress is then hidden, unlike onFailure, which resets the
            // inline progress.
            override fun onNotFound(email: String) {
                DialogUtils.showMessage(
                    message = String.format(getString(R.string.remind_password_user_not_found), email),
                    context = mainActivity,
                )
                mainActivity.hideProgress()
            }

            // Re-enables submit and hides the inline progress so the user can retry. The error
            // message is shown when one is provided.
            override fun onFailure(message: String?) {
                uiHandler.submitButton.isEnabled = true
                uiHandler.progress.visibility = View.GONE
                message?.takeIf { it.isNotEmpty() }?.let {
                    DialogUtils.showMessage(
                        message = it,
                        context = mainActivity,
                    )
                }
            }
        }, lifecycleScope)
        return layoutView
    }

    /**
     * Left empty: this screen keeps no toolbar state of its own to reset.
     */
    override fun resetToolbar() {
    }

    override fun resolveTitle(context: Context): String {
        return context.getString(R.string.remind_password_title)
    }

    /**
     * Toolbar set-up for this screen: title only with an empty subtitle, back disabled, search and
     * bottom nav visible, and no bottom nav button highlighted.
     */
    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE
    }

    override fun getSubtitle() = ""

    override fun isScrollable() = true

    override fun isBackEnabled() = false

    override fun isSearchVisible() = true

    override fun isBottomNavVisible() = true

    override fun isFilterVisible() = false

    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS

    override fun isCollapsed() = false

    override fun getBottomNavButton() = BottomNavButton.NONE

    /**
     * Nothing on this screen is selectable, and the keyboard is not hidden from here, so both
     * hooks are no-ops.
     */
    override fun clearSelection() {
    }

    override fun hideKeyboard() {
    }

    companion object {}
}
