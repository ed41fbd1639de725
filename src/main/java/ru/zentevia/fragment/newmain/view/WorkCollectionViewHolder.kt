/*
 * Binds one WorkCollectionData into a recycled tile by assigning its four properties through the
 * tile's setters.
 */
package ru.zentevia.fragment.newmain.view

import androidx.recyclerview.widget.RecyclerView

class WorkCollectionViewHolder(private val workView: WorkCollectionItemView) : RecyclerView.ViewHolder(workView) {
	fun bind(data: WorkCollectionData) {
		workView.run {
			imageUrl = data.imageUrl
			price = data.price
			pressed = data.action
			discount = data.discount
		}
	}
}
