/*
 * Opens the FAQ page with a fixed page id and a localized safe-deal contract title via
 * openFragmentForce. It casts the owner to MainActivity, so any other context throws
 * ClassCastException instead of being skipped as in the other actions.
 */
package ru.zentevia.utils.dialog.customdialog

import android.content.Context
import android.os.Bundle

import ru.zentevia.R
import ru.zentevia.fragment.faq.FaqPageFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.server.entities.CustomModalButtonData

class OpenTerms(private val owner: Context) : CustomDialogAction {
    override fun perform(params: CustomModalButtonData, success: () -> Unit, error: () -> Unit) {
        owner as MainActivity
        owner.openFragmentForce(
            FaqPageFragment.newInstance(
                Bundle().apply {
                    putString(FaqPageFragment.ID, ID_FAQ_SPACIAL_DEAL)
                    putString(FaqPageFragment.TITLE, owner.getString(R.string.safe_deal_contract))
                }
            )
        )
    }

    private companion object {
        const val ID_FAQ_SPACIAL_DEAL = "1424"
    }
}
