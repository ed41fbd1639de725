/*
 * Gives every rules list holder a bind step that takes any ViewData and an optional unbind hook
 * that does nothing by default.
 */
package ru.zentevia.fragment.shopsettings.shoprules.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract

abstract class ShopRulesFragmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(viewData: ShopRulesFragmentContract.View.ViewData)

    open fun unbind() {

    }
}
