/*
 * Feeds rows of review photos to a RecyclerView and picks a one-, two- or three-photo view by each
 * item's type id. getItemViewType returns that id, onCreateViewHolder builds the matching view and
 * holder, and onBindViewHolder casts the item to the data class that fits the holder. The list is
 * held by reference, so its owner can change it in place and then notify the adapter.
 */
package ru.zentevia.fragment.trades.addreview.view.reviewphotos

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ReviewPhotoCollageAdapter(private val items: List<ReviewPhotoViewData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ReviewPhotosViewHolderType.ONE_PHOTO.id) {
            return OnePhotoViewHolder(OnePhotoView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        } else if (viewType == ReviewPhotosViewHolderType.TWO_PHOTOS.id) {
            return TwoPhotosViewHolder(TwoPhotoView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        } else if (viewType == ReviewPhotosViewHolderType.THREE_PHOTOS.id) {
            return ThreePhotosViewHolder(ThreePhotoView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        } else {
            // Any id other than the three enum values has no view to show and throws at once.
            throw RuntimeException("ViewHolder Type doesn't exist")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OnePhotoViewHolder) {
            // The cast holds only while each item's type id matches its class, as OnePhotoViewData
            // always returns ONE_PHOTO.
            holder.bind(items[position] as OnePhotoViewData)
        } else if (holder is TwoPhotosViewHolder) {
            holder.bind(items[position] as TwoPhotosViewData)
        } else if (holder is ThreePhotosViewHolder) {
            holder.bind(items[position] as ThreePhotosViewData)
        }
    }

    override fun getItemViewType(position: Int): Int = items[position].type.id
}
