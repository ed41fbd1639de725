/*
 * Binds a HeaderViewData title into a HeaderView, whose setter renders it as HTML.
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract

class HeaderViewHolder
constructor(
    val view: HeaderView
)
    : ManageServicesViewHolder(view) {
    override fun bind(viewData: BankCardFragmentContract.View.ViewData) {
        // Any other ViewData subtype throws, so only HeaderViewData may reach this holder.
        if (viewData !is BankCardFragmentContract.View.HeaderViewData) throw RuntimeException("Cast error!")
        viewData.run {
            view.title = title
        }
    }
}
