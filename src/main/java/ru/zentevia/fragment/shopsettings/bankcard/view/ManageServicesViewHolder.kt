/*
 * Base for this list's holders. Each subclass checks its own ViewData subtype in bind, and unbind
 * does nothing unless overridden.
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract

abstract class ManageServicesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(viewData: BankCardFragmentContract.View.ViewData)
    open fun unbind() {

    }
}
