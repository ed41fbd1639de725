/*
 * Feeds a list of WorkInfo into a RecyclerView as cards inflated from item_work_card, one card per
 * entry. Each bound holder gets lambdas that read favoriteListener and clickListener at call time,
 * so listeners replaced after binding still take effect. updateList swaps the whole list and
 * redraws every row.
 */
package ru.zentevia.fragment.landing.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.fragment.landing.model.WorkInfo

/**
 * Адаптер для коллажа работ
 */
internal class WorkCollageAdapter(
    items: List<WorkInfo>
) : RecyclerView.Adapter<WorkInfoViewHolder>() {
    var items: List<WorkInfo> = items
        private set
    var favoriteListener: (WorkInfo, Boolean) -> Unit = { _, _ -> }
    var clickListener: (WorkInfo) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkInfoViewHolder {
        return WorkInfoViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_work_card, parent, false)
                .apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        )
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onBindViewHolder(holder: WorkInfoViewHolder, position: Int) {
        holder.bind(
            item = items[position],
            favoriteListener = { product, isChecked ->
                favoriteListener(product, isChecked)
            },
            itemClickListener = { product ->
                clickListener(product)
            }
        )
    }

    fun updateList(newItems: List<WorkInfo>) {
        items = newItems
        // Without this, the RecyclerView keeps showing the old rows. Every row is rebound, because
        // no per-item changes are computed.
        notifyDataSetChanged()
    }
}
