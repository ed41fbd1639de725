/*
 * Opens the club card screen on a dialog button press, but only when the owner context is
 * MainActivity; otherwise it does nothing, and it never calls success or error.
 */
package ru.zentevia.utils.dialog.customdialog

import android.content.Context

import ru.zentevia.fragment.clubcard.ClubCardFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.server.entities.CustomModalButtonData

class BuyClubCardAction(private val owner: Context) : CustomDialogAction {
    override fun perform(params: CustomModalButtonData, success: () -> Unit, error: () -> Unit) {
        if (owner is MainActivity) {
            val fragment = ClubCardFragment.newInstance()
            owner.openFragment(fragment)
        }
    }
}
