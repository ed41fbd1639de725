package ru.zentevia.presentation.fragment.newmain.view.services

// Stands in for the adapter ServicesAdvertisingView shows its services with; no source of it was in the tree.
// Written from its caller, ServiceItemsViewHolder and ServiceViewCard.

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ServicesAdvertisingItemViewData

/** One ServiceViewCard per service; the owner sets data and then notifies. */
class ServiceItemsAdapter : RecyclerView.Adapter<ServiceItemsViewHolder>() {
    var data: List<ServicesAdvertisingItemViewData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ServiceItemsViewHolder(ServiceViewCard(parent.context))

    override fun onBindViewHolder(holder: ServiceItemsViewHolder, position: Int) {
        val item = data[position]
        holder.card.apply {
            title = item.title
            subtitle = item.subtitle
            background = item.background
            priceBackgroundColor = item.priceBackgroundColor
            price = item.priceText
            badgeColor = item.badgeTextColor
            badgeText = item.badgeText
            badgeBackgroundColor = item.badgeBackgroundColor
            badgeEnabled = item.badgeEnabled
            onClick = item.action
        }
    }

    override fun getItemCount() = data.size
}
