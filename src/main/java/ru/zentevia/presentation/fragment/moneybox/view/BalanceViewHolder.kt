/*
 * Binds balance page data to a BalanceView. Both the data and the view must have the expected
 * types, or binding throws.
 */
package ru.zentevia.presentation.fragment.moneybox.view

import android.view.View

import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.BalanceViewData

import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.ViewData

internal class BalanceViewHolder(private val view: View) : PageViewHolder(view){
    override fun bind(item: ViewData) {
        if (item !is BalanceViewData)
            throw Exception("invalid data type")

        // Rebinding view lets the when branch smart-cast it to BalanceView.
        when (val view = view){
            is BalanceView -> {
                val data = item.textList
                view.balance = item.currentBalance
                view.moneyPending = data.text
                // The enum entry is looked up by id. If item.subviewType matches no entry's id,
                // firstOrNull returns null and the !! throws NullPointerException.
                view.subViewType =
                    BalanceView.SubViewType.entries.firstOrNull {
                        it.id == item.subviewType
                    }!!
                view.setInformationText(data)
            }
            else -> throw Exception("invalid data type")
        }
    }
}
