/*
 * Shows a list of PaymentVariant rows, each inflated from the select_service_item layout and
 * handed to ItemsViewHolder.bind with the item and a tap callback. Taps go to workClickAction.
 * updateList replaces the whole list.
 */
package ru.zentevia.fragment.advertising.contextual.selectpacket

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R

internal class VariantsAdapter(items:List<PaymentVariant>,
                               var workClickAction: (item: PaymentVariant) -> Unit): RecyclerView.Adapter<ItemsViewHolder>() {
    
    var items = items
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.select_service_item,
            parent, false)
        return ItemsViewHolder(view)
    }

    override fun onBindViewHolder(holderMenu: ItemsViewHolder, position: Int) {

        // The lambda reads workClickAction when the tap happens, so reassigning the property also
        // changes what rows that are already bound call.
        holderMenu.bind(items[position]) { workClickAction(it) }
    }

    override fun getItemCount() = items.size

    fun updateList(itemz: List<PaymentVariant>) {
        
        items = itemz
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        
        // Every position reports the same view type, so all rows share one pool of holders.
        return 1
    }
}
