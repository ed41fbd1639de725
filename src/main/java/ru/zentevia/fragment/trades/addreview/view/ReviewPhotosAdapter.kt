/*
 * Feeds a RecyclerView of review photo items, choosing for each position either an add-photo tile
 * or a photo tile from the item's type id. The adapter changes the list object it was given:
 * removing a photo deletes it from that same list, notifies the view and then calls itemRemoved.
 */
package ru.zentevia.fragment.trades.addreview.view

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.fragment.trades.addreview.contract.AddReviewContract.View.ReviewAddPhotoItem
import ru.zentevia.fragment.trades.addreview.contract.AddReviewContract.View.ReviewImageUriItem
import ru.zentevia.fragment.trades.addreview.contract.AddReviewContract.View.ReviewPhotoItem
import ru.zentevia.fragment.trades.addreview.contract.AddReviewContract.View.ReviewPhotoItemType

class ReviewPhotosAdapter(
    private var items: MutableList<ReviewPhotoItem>,
    private var itemRemoved: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any view type other than the add-photo id gets a photo holder, so the casts in
     * onBindViewHolder hold only while getItemViewType maps types the same way.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ReviewPhotoItemType.ADD_PHOTO_ITEM.id) {
            ReviewAddPhotoViewHolder(
                ReviewAddPhoto(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }
            )
        } else {
            ReviewImageUriViewHolder(
                onItemRemoved = {
                    val position = it.adapterPosition
                    if (position >= 0) {
                        // The list shrinks before notifyItemRemoved so that getItemCount already
                        // matches when the view reacts.
                        items.removeAt(position)
                        notifyItemRemoved(position)
                        itemRemoved.invoke()
                    }
                },
                photo = ReviewPhoto(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }
            )
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].itemType.id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReviewImageUriViewHolder -> {
                holder.bind(items[position] as ReviewImageUriItem)
            }
            is ReviewAddPhotoViewHolder -> {
                holder.bind(items[position] as ReviewAddPhotoItem)
            }
        }
    }

}
