/*
 * Shows a list of dropdown values as rows built in code rather than from layout XML, each a
 * FrameLayout holding a text view and a checkmark image. The holder finds those children by the
 * ids assigned here. It binds each position's value with the shared click callback. updateList
 * swaps the whole list and redraws every row.
 */
package ru.zentevia.ui.view.bottomdrawer

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.utils.ext.dpToPx
import ru.zentevia.utils.ext.dpToSp

class ItemsFilterAdapter(
    private val context: Context,
    private var items: List<FilterSelectItemDialog.DropdownValue>,
    private val onClick: (FilterSelectItemDialog.DropdownValue) -> Unit
) : RecyclerView.Adapter<ItemsFilterViewHolder>() {

    fun getItems() = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsFilterViewHolder {
        val itemView = TextView(context).apply {
            // The holder finds the label by this id in bind.
            id = R.id.item_text
            setTextColor(ContextCompat.getColor(context, R.color.text))
            setPadding(10, 10, 10, 10)
            textSize = 15.dpToSp
            gravity = Gravity.START
        }
        val imageCheckedTo = ImageView(context).apply {
            id = R.id.image
            background = ContextCompat.getDrawable(context!!, R.drawable.ic_checkmark_orange)
            layoutParams = FrameLayout.LayoutParams(16.dpToPx, 16.dpToPx).apply {
                // Pinned to the end edge and centred vertically, so the checkmark sits at the
                // row's end beside the label.
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
            }
        }

        val frameLayout = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            setPadding(0, 15, 0, 15)

            addView(itemView)
            addView(imageCheckedTo)
        }

        return ItemsFilterViewHolder(frameLayout)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A single constant view type, so every row uses the same layout.
        return 1
    }

    override fun onBindViewHolder(holderMenu: ItemsFilterViewHolder, position: Int) {
        holderMenu.bind(items[position], onClick)
    }

    fun updateList(itemz: List<FilterSelectItemDialog.DropdownValue>) {
        items = itemz
        // Redraws all rows, since no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

}
