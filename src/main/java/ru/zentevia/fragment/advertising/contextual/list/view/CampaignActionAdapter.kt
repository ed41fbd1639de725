/*
 * Lists AdvertisingMenuItem values as button rows. Each bind hands the item and the one shared
 * onClick to its holder, and updateList replaces the whole list and redraws every row.
 */
package ru.zentevia.fragment.advertising.contextual.list.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R

internal class CampaignActionAdapter(
    var items: List<AdvertisingMenuItem>,
    var onClick: (AdvertisingMenuItem) -> Unit
) : RecyclerView.Adapter<CampaignActionViewHolder>() {

    /**
     * Every row uses the same layout, so one constant view type is enough.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignActionViewHolder {
        return CampaignActionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.button_orange_stroke_holder,
                parent, false
            )
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holderMenu: CampaignActionViewHolder, position: Int) {
        holderMenu.bind(items[position], onClick)
    }

    /**
     * Rebinds all rows through notifyDataSetChanged, with no per-item diff.
     */
    fun updateList(itemz: List<AdvertisingMenuItem>) {
        items = itemz
        notifyDataSetChanged()
    }
}
