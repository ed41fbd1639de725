/*
 * Binds one ItemData onto a CellItemView cell and routes that cell's clicks to a callback.
 */
package ru.zentevia.fragment.advertising.contextual.itemselection

import android.view.View
import androidx.recyclerview.widget.RecyclerView

private class ItemsViewHolder(
    view: View,
    private var onItemClick: (item: ItemData, isChecked: Boolean) -> Boolean
): RecyclerView.ViewHolder(view) {

    var view: View = view

    /**
     * Each bind resets the bubble to 0 and replaces the click listener, so a recycled cell keeps
     * neither from its previous item; any other view type throws.
     */
    fun bind(item: ItemData) {
        if (view is CellItemView) {
            (view as CellItemView).apply {
                itemId = item.id
                imageSrc = item.imageUrl
                name = item.name
                errorMessage = item.errorText
                bubbleCounter = 0
                checked = item.checked
                clickListener = { isChecked: Boolean -> onItemClick(item, isChecked) }
            }
        } else {
            throw Exception("Undefined holder")
        }
    }

    fun setStartSelectionBubble(counter: Int) {
        (view as? CellItemView)?.let { itemView ->
            itemView.bubbleCounter = counter
        }
    }
}
