/*
 * Base holder for all rows: subclasses fill their view from one ViewData in bind, and unbind is a
 * no-op unless overridden.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract

internal abstract class SecureDeliveryFragmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(viewData: SecureDeliveryFragmentContract.View.ViewData)

    open fun unbind() {}
}
