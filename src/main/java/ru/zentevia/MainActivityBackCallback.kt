/*
 * Handles MainActivity's back press by trying several steps in order, each returning once it acts.
 * It first tries a one-shot delegate, then finishes the activity when one fragment is left, then
 * lets the current fragment consume the press, then finishes after a handled external link with no
 * top fragment. Otherwise it passes the press on to the dispatcher or records that it could not be
 * passed.
 */
package ru.zentevia

import androidx.activity.OnBackPressedCallback
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.seo.ExternalLinkHandler
import ru.zentevia.presentation.fragment.main.TransactionState
import unnamed.MainActivityDelegate

class MainActivityBackCallback(private val activity: MainActivity) :
    OnBackPressedCallback(/* enabled = */ true) {

    override fun handleOnBackPressed() {
        with(activity) {
            val mainActivityDelegate: MainActivityDelegate? = activityDelegate
            if (mainActivityDelegate != null) {
                // The delegate is one-shot: it is cleared before handling, whether or not it
                // consumes the back press, so a delegate that forwards the press itself (the
                // filter screen) reaches the steps below instead of itself again.
                activityDelegate = null
                val backActionPerformed =
                    mainActivityDelegate.handleBackPressed()
                if (backActionPerformed) {
                    return
                }
            }
            // With a single fragment in the back stack, the press finishes the activity instead of
            // popping it.
            if (fragmentLauncher?.isSingleFragmentInBackStack == true) {
                finish()
                return
            }
            val backEnabled = fragmentLauncher?.run {
                // The current fragment is looked up and asked while holding fragmentLauncher's
                // lock.
                synchronized(lock) {
                    findCurrentFragment().isBackEnabled()
                }
            }
            // backEnabled is null when fragmentLauncher is null, and that counts as not enabled.
            if (backEnabled == true) {
                fragmentLauncher?.notifyCurrentFragment()
                return
            }

            val externalLinkHandler: ExternalLinkHandler? = externalLinkHandler
            if (externalLinkHandler?.handled == true &&
                fragmentLauncher?.isTopFragmentMissing == true
            ) {
                finish()
                return
            }

            // The callback disables itself around the dispatcher call so the dispatcher skips it
            // and hands the press to the next callback or the default handling, then re-enables
            // itself.
            if (transactionState == TransactionState.ENABLED) {
                this@MainActivityBackCallback.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                this@MainActivityBackCallback.isEnabled = true
            } else {
                // When transactions are not enabled, the press goes no further and only this
                // persisted flag records it.
                SettingsPersisted.persisted.putBoolean(
                    "back_pressed_can_not_be_called",
                    true
                )
            }
        }
    }

}
