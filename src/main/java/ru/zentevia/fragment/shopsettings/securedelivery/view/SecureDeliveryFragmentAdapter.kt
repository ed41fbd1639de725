/*
 * Turns a list of view data into RecyclerView rows. getItemViewType reports each item's type id,
 * and onCreateViewHolder parses that id back into an ItemType to build the matching custom view
 * and holder. onBindViewHolder hands the item to that holder's bind, and onViewDetachedFromWindow
 * calls its unbind. The list is held by reference, so whoever changes it must notify the adapter
 * afterwards.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.view

import android.graphics.Color
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.View.ItemType

internal class SecureDeliveryFragmentAdapter(
    private val owner: MainActivity?,
    private val items: List<SecureDeliveryFragmentContract.View.ViewData>
) : RecyclerView.Adapter<SecureDeliveryFragmentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecureDeliveryFragmentViewHolder {
        // viewType only ever comes from getItemViewType, so this lookup fails only if an item's id
        // is not one that itemTypeById recognises.
        val itemType = ItemType.itemTypeById(viewType)
            ?: throw RuntimeException("SecureDeliveryFragmentAdapter viewType parse failed! viewType must be equal to one of SecureDeliveryFragmentContract.View.ItemType.id ids ")

        // This is used as an expression with no else branch, so every ItemType constant needs a
        // branch here, and a new constant forces a new one.
        return when (itemType) {
            ItemType.SECURE_DELIVERY_SERVICE -> SecureDeliveryServiceView(parent.context)
                .apply {
                    // Width matches the parent so each row spans the list, and height follows the
                    // content.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setBackgroundColor(Color.parseColor("#8B8B8B"))
                }
                .let { SecureDeliveryServiceViewHolder(it) }

            ItemType.SECURE_DELIVERY_DIVIDER -> DividerView(parent.context)
                .apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setBackgroundColor(Color.parseColor("#8B8B8B"))
                }
                .let { SecureDeliveryDividerViewHolder(it) }

            ItemType.SAFE_DEAL_SERVICE_OFF -> SafeDealServiceOffView(parent.context)
                .apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setBackgroundColor(Color.parseColor("#8B8B8B"))
                }
                .let { SafeDealServiceOffViewHolder(it) }

            // Unlike the other three branches, this one sets no background colour.
            ItemType.DELIVERY_PROVIDER_BLOCK -> DeliveryProviderBlockView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }.let { DeliveryDividerBlockViewHolder(it) }
        }
    }

    override fun onViewDetachedFromWindow(holder: SecureDeliveryFragmentViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The base unbind does nothing, so only holders that override it release anything when
        // their view leaves the window.
        holder.unbind()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type id doubles as the view type, so RecyclerView reuses a holder only for items of
        // the same type.
        return items[position].type.id
    }

    override fun onBindViewHolder(holder: SecureDeliveryFragmentViewHolder, position: Int) {
        // The holder was built for this item's type, so it receives its matching ViewData
        // subclass, and it throws if it gets any other.
        holder.bind(items[position])
    }
}
