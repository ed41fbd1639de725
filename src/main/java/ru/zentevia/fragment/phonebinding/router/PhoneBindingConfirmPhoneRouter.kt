/*
 * Confirmation router for the phone-binding dialog. Each override first dismisses the dialog that
 * hosts the flow, so the next screen is not shown underneath it.
 */
package ru.zentevia.fragment.phonebinding.router

import androidx.fragment.app.DialogFragment

import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.ShowAfterLogin
import ru.zentevia.fragment.phonebinding.view.PhoneBindingCompletedDialogFragment
import ru.zentevia.fragment.registration.confirmation.phone.router.PhoneConfirmationRouter
import ru.zentevia.utils.Navigation
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.common.rxBus.RxBus

class PhoneBindingConfirmPhoneRouter(
    private val dialogFragment: DialogFragment,
    activity: MainActivity,
    needShowAfterShopCreatingGuide: Boolean,
    showAfterLogin: ShowAfterLogin
) : PhoneConfirmationRouter(activity, needShowAfterShopCreatingGuide, showAfterLogin) {
    /**
     * needAuthorize is ignored here: binding finishes by closing this dialog and publishing a
     * dialog navigation event for PhoneBindingCompletedDialogFragment with no arguments.
     */
    override fun openMainScreen(needAuthorize: Boolean) {
        dialogFragment.dismiss()
        RxBus.publish(
            event = NavigationEvent.NAVIGATION_EVENT_DIALOG,
            payload = Navigation(PhoneBindingCompletedDialogFragment::class.java, null)
        )
    }

    /**
     * Closes the dialog before the parent router opens the new-password screen.
     */
    override fun openEnterNewPasswordScreen(phone: String) {
        dialogFragment.dismiss()
        super.openEnterNewPasswordScreen(phone)
    }
}
