package ru.zentevia.presentation.fragment.phonebinding.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ru.zentevia.R

/**
 * Shown through NavigationEvent.NAVIGATION_EVENT_DIALOG once the confirmed phone number is bound
 * to the current account.
 */
class PhoneBindingCompletedDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.phone_binding_completed)
            .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
            .create()
}
