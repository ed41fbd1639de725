/*
 * Opens the card-binding web view screen for a MainActivity owner, passing a bundle whose
 * payment_content entry is 2; the button data and callbacks are unused, and any other context does
 * nothing.
 */
package ru.zentevia.utils.dialog.customdialog

import android.content.Context
import android.os.Bundle

import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.shopsettings.bankcard.BindCardWebViewFragment
import ru.zentevia.server.entities.CustomModalButtonData
import ru.zentevia.utils.ext.put

class ConnectBankCardWithoutPhone(private val owner: Context) : CustomDialogAction {
    override fun perform(params: CustomModalButtonData, success: () -> Unit, error: () -> Unit) {
        if (owner is MainActivity) {
            val bundle = Bundle().apply {
                put("payment_content", 2)
            }
            owner.openFragment(BindCardWebViewFragment.newInstance(owner, bundle))
        }
    }
}
