/*
 * Lists dimension choices with single selection kept in the isChecked flags of the
 * DimensionSelectData objects, which the adapter changes in place in the list it was given. A tap
 * on an unchecked regular entry moves the check to it, calls checkedCallback and rebinds every
 * row, while entries with openTableDimensions call clickCallback and never show the check icon.
 * Both callbacks start as no-ops.
 */
package ru.zentevia.presentation.fragment.workpage.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Objects
import ru.zentevia.R
import ru.zentevia.core.networking.entities.item.DimensionSelectData

class DimensionsSelectAdapter(
    val items: ArrayList<DimensionSelectData>
) : RecyclerView.Adapter<DimensionsSelectAdapter.DimensionsHolder>(){

    /**
     * Runs after the flags change, so the new choice can already be read from items.
     */
    var checkedCallback: () -> Unit = {}
    var clickCallback: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DimensionsHolder {
        val view: View =
            Objects.requireNonNull(LayoutInflater.from(parent.context).inflate(R.layout.dimensions_select_item_v2, parent, false))
        return DimensionsHolder(view)
    }

    override fun onBindViewHolder(holder: DimensionsHolder, position: Int) {
        val item = items[position]
        // Single selection. Tapping an unchecked item clears every flag, checks this one and
        // rebinds all rows. Tapping the checked item does nothing. A size-table entry only opens
        // the table.
        holder.container.setOnClickListener {
            if (item.openTableDimensions) {
                clickCallback()
            } else if (!item.isChecked) {
                // The loop variable shadows the list name and is each element in turn.
                for (items in items) {
                    items.isChecked = false
                }

                item.isChecked = true
                checkedCallback()
                // The index of the previously checked row is not kept, so all rows are rebound to
                // hide its icon.
                notifyDataSetChanged()

            }

        }

        holder.titleView.let {
            it.text = item.vendorCodeTitle

            // A null or empty textColor falls back to paragraphColor; otherwise the string is
            // parsed, e.g. "#FFFFFF".
            if (!item.textColor.isNullOrEmpty()) {
                it.setTextColor(
                    item.textColor?.let { openableColor ->
                        Color.parseColor((openableColor))
                    } ?: Color.WHITE)
            } else {
                it.setTextColor(holder.itemView.context.getColor(R.color.paragraphColor))
            }

            holder.checkIcon.visibility =
                if (item.isChecked && !item.openTableDimensions) View.VISIBLE else View.GONE
        }




    }

    override fun getItemCount(): Int {
        return items.size
    }

    class DimensionsHolder(view: View) : RecyclerView.ViewHolder(view){

        companion object {
            val viewType = 0
        }

        val container = view.findViewById<FrameLayout>(R.id.container)
        val titleView= view.findViewById<TextView>(R.id.title)
        val checkIcon= view.findViewById<ImageView>(R.id.test_icon)

    }


}
