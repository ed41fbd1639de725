/*
 * Shows items as tinted checkboxes and tracks which ones are ticked, starting from a given
 * selection. Each item is wrapped with a checked flag. Binding copies that flag to the checkbox,
 * and the checkbox listener writes changes back, so selectedItems returns the current choice in
 * source order.
 */
package ru.zentevia.utils.dialog

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.sdk25.coroutines.onCheckedChange
import ru.zentevia.R

class CheckListDialogAdapter<T>(
    sourceList: List<T>,
    selected: List<T>,
) : RecyclerView.Adapter<CheckListItemHolder>()
{

    /**
     * An item starts checked when selected contains it by equality, so equal duplicates in the
     * source all start checked.
     */
    private val list = sourceList.map { r ->
        SelectableWrapper(r).also { it.checked = selected.contains(it.item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckListItemHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_check_list_item, parent, false)

        val holder = CheckListItemHolder(itemView)
        val uncheckedColor = ContextCompat.getColor(holder.itemView.context, R.color.gray_zentevia)
        val checkedColor = ContextCompat.getColor(holder.itemView.context, R.color.orange_primary)
        holder.checkBox.setAppCompatCheckBoxColors(uncheckedColor, checkedColor)
        // The listener is attached once per holder and finds its row through adapterPosition when
        // the event fires; the indices check drops positions that are not in the list, such as -1.
        holder.checkBox.onCheckedChange { _, checked ->
            holder.adapterPosition.takeIf { it in list.indices}?.also { i ->
                list[i].checked = checked
            }
        }
        return holder
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CheckListItemHolder, position: Int) {
        val item = list[position]
        holder.checkBox.isChecked = item.checked
        // The label is the item's toString, so T needs a readable one.
        holder.checkBox.text = item.item.toString()
    }

    fun selectedItems() = list.filter { it.checked }.map { it.item }

    private fun AppCompatCheckBox.setAppCompatCheckBoxColors(uncheckedColor: Int, checkedColor: Int) {
        // A color state list takes the first matching entry, so unchecked maps to the first color
        // and checked to the second.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        val colors = intArrayOf(
            uncheckedColor,
            checkedColor
        )

        CompoundButtonCompat.setButtonTintList(
            this,
            ColorStateList(states, colors)
        )
    }

}
