/*
 * Opens a new bank card settings screen when the owner context is MainActivity; other contexts,
 * the button data and both callbacks are ignored.
 */
package ru.zentevia.utils.dialog.customdialog

import android.content.Context

import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.shopsettings.bankcard.BankCardFragment
import ru.zentevia.server.entities.CustomModalButtonData

class ConnectSafePurchaseAction(private val owner: Context) : CustomDialogAction {
    override fun perform(params: CustomModalButtonData, success: () -> Unit, error: () -> Unit) {
        if (owner is MainActivity) {
            owner.openFragment(BankCardFragment())
        }
    }
}
