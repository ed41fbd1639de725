/*
 * Binds a header row by copying the data's title onto the wrapped HeaderView, and fails through
 * throwCastError for any other ViewData subtype.
 */
package ru.zentevia.fragment.shopsettings.shoprules.view

import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View

internal class HeaderViewHolder(
    private val headerView: HeaderView
) : ShopRulesFragmentViewHolder(headerView) {

    override fun bind(viewData: View.ViewData) {
        when (viewData) {
            is View.HeaderViewData -> {
                headerView.title = viewData.title
            }
            else -> {
                throwCastError(viewData::class.java, View.HeaderViewData::class.java)
            }
        }
    }

    override fun unbind() {}
}
