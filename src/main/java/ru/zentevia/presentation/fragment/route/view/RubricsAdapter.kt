/*
 * Binds a list of rubric view data to RubricsItemView rows in a RecyclerView. Each bind copies the
 * title and icon URL into the row and sets a click listener that passes the bound item to
 * onItemClick.
 */
package ru.zentevia.presentation.fragment.route.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.presentation.fragment.route.RouteScreenContract
import unnamed.ValueFunction

class RubricsAdapter : RecyclerView.Adapter<RubricsItemViewHolder>() {

    /**
     * Must be assigned before the RecyclerView first asks for the item count, or the lateinit
     * access throws.
     */
    lateinit var items: List<RouteScreenContract.View.RubricsItemViewData>

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RubricsItemViewHolder, position: Int) {
        items[position].also {
            holder.rubricItemView.run {
                title = it.title
                imageUrl = it.iconUrl
            }
        }
        // Captures the position at bind time, while onItemClick is read when the click happens, so
        // a later reassignment still takes effect. Rebinding a recycled row replaces its listener.
        holder.rubricItemView.setOnClickListener { onItemClick(items[position]) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RubricsItemViewHolder {
        RubricsItemView(requireNotNull(parent.context)).also {
            return RubricsItemViewHolder(it)
        }
    }

    var onItemClick: ValueFunction = {}

}
