/*
 * Shows the phone-binding dialog for a bank card when the owner context is MainActivity, ignoring
 * the button data and both callbacks; any other context makes it a no-op.
 */
package ru.zentevia.utils.dialog.customdialog

import android.content.Context

import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.shopsettings.bankcard.BindPhoneDialogFragment
import ru.zentevia.server.entities.CustomModalButtonData

class ConnectBankCardWithPhone(private val owner: Context) : CustomDialogAction {
    override fun perform(params: CustomModalButtonData, success: () -> Unit, error: () -> Unit) {
        if (owner is MainActivity) {
            owner.openDialogFragment(BindPhoneDialogFragment.newInstance(owner))
        }
    }
}
