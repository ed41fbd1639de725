/*
 * Makes part of a text clickable so that a tap opens the bank card screen in the host
 * MainActivity.
 */
package ru.zentevia.presentation.fragment.shop.edit.itemStatus

import android.text.style.ClickableSpan
import android.view.View

import ru.zentevia.MainActivity
import ru.zentevia.presentation.fragment.shopsettings.bankcard.BankCardFragment

internal class PriceBeforeCommissionSpan(
    private val fragment: ItemStatusEditFragment
) : ClickableSpan() {

    /**
     * A detached fragment has no activity, so the click does nothing then.
     */
    override fun onClick(widget: View) {
        (fragment.activity as MainActivity?)
            ?.addFragment(BankCardFragment())
    }
}
