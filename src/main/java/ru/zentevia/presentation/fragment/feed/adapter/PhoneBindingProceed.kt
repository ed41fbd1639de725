/*
 * Sends the binding SMS for a phone number typed into the feed's phone-binding card. When the send
 * succeeds, it replaces the progress dialog with the phone confirmation dialog. When it fails, it
 * only closes the progress dialog.
 */
package ru.zentevia.presentation.fragment.feed.adapter

import android.os.Bundle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.presentation.dialogs.ProgressDialogFragment
import ru.zentevia.presentation.fragment.phonebinding.view.PhoneBindingConfirmPhoneDialogFragment
import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationParams

internal fun ViewHolderPhoneBinding.proceedPhoneBinding(
    phoneNumber: String,
    progress: ProgressDialogFragment,
) {
    // MainScope dispatches on the main thread, so dismissing the dialog and navigating inside the
    // result callbacks happen on the UI thread.
    MainScope().launch {
        sendSmsBindingUseCase.sendSmsBinding(phoneNumber)
            .onSuccess {
                // If the progress dialog is no longer added, the result is dropped and nothing is
                // navigated to.
                if (progress.isAdded) {
                    progress.dismiss()
                    val binding = PhoneConfirmationParams.PhoneBinding(
                        phoneNumber,
                        false,
                    )
                    val fragment = PhoneBindingConfirmPhoneDialogFragment()
                    // The confirmation parameters travel as fragment arguments, which
                    // writeToBundle writes into this bundle.
                    fragment.arguments = Bundle().apply {
                        binding.writeToBundle(this)
                    }
                    NavigationEvent.navigateTo(fragment)
                }
            }.onFailure {
                if (progress.isAdded) {
                    progress.dismiss()
                }
            }
    }
}
