package ru.zentevia.presentation.fragment.moneybox.view

import android.view.View

import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.BalanceViewData

import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.ViewData

class BalanceViewHolder(private val view: View) : PageViewHolder(view){
    override fun bind(item: ViewData) {
        // Only BalanceViewData bound to a BalanceView is accepted; any other pairing throws.
        if (item !is BalanceViewData)
            throw Exception("invalid data type")

        when (val view = view){
            is BalanceView -> {
                val data = item.moneyPending
                view.setBalance(item.balance)
                view.setMoneyPending(data.text)
                view.setSubViewType(
                    BalanceView.SubViewType.entries.firstOrNull {
                        it.value == item.subViewType
                    }!!
                )
                view.setInformationText(data)
            }
            else -> throw Exception("invalid data type")
        }
    }
}
