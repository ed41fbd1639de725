/*
 * Feeds a RecyclerView one card per UplistSection. It picks the card layout from the type of the
 * section's first view data and hands each holder the section's whole view data list with its
 * position.
 */
package ru.zentevia.fragment.uplist.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity

class UplistCellAdapter(
	private val owner: MainActivity?,
	private val items: List<UplistSection>
) : RecyclerView.Adapter<UplistCellViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UplistCellViewHolder {
		return when (viewType) {
			// Type id 1 gets the bottom-bordered card; any other id gets the plain one.
			1 -> CellViewHolder(LayoutInflater.from(parent.context)
				.inflate(R.layout.layout_uplist_bottom_bordered_whitecard, parent, false))
			else -> CellViewHolder(LayoutInflater.from(parent.context)
				.inflate(R.layout.layout_uplist_whitecard, parent, false))
		}
	}

	override fun getItemCount(): Int {
		return items.size
	}

	override fun getItemViewType(position: Int): Int {
		// Throws NoSuchElementException for a section whose viewDatas is empty.
		return items[position].viewDatas.first().type.id
	}

	override fun onBindViewHolder(holder: UplistCellViewHolder, position: Int) {
		holder.bind(items[position].viewDatas, position, itemCount)
	}

}
