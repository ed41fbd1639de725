/*
 * Base for the adapter's card holders. bind receives one section's view data plus its index and
 * the total count.
 */
package ru.zentevia.fragment.uplist.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.fragment.uplist.UplistFragmentContract

abstract class UplistCellViewHolder(
	view: View
) : RecyclerView.ViewHolder(view) {

	abstract fun bind(viewData: List<UplistFragmentContract.View.ViewData>, index: Int, itemsCount: Int)

}
