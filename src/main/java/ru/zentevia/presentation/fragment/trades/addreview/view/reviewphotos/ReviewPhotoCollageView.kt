/*
 * Shows review photos as a left-aligned, wrapping flow of tiles in a RecyclerView that does not
 * overscroll. setPhotos refills the list the adapter was given at construction, so both see the
 * same data, and then tells the adapter that everything changed. Each tile's tap goes back through
 * photoPressed with the full URL list and the tile's index.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.presentation.view.flowLayoutManager.Alignment
import ru.zentevia.presentation.view.flowLayoutManager.FlowLayoutManager
import unnamed.dpToPx

class ReviewPhotoCollageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE) : RecyclerView(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Shared by reference with the adapter; it is only cleared and refilled, never replaced.
     */
    private val photos = ArrayList<OnePhotoViewData>()
    var photoPressed: (photos: List<String>, index: Int) -> Unit = { _, _ -> }

    init {
        val adapter = ReviewPhotoCollageAdapter(photos)
        setOverScrollMode(View.OVER_SCROLL_NEVER)
        setAdapter(adapter)
        setLayoutManager(FlowLayoutManager().apply {
            isAutoMeasureEnabled = true
            layoutOptions.alignment = Alignment.LEFT
        })
        addItemDecoration(ReviewPhotosDecoration(dpToPx(6)))
        setNestedScrollingEnabled(false)
    }

    fun setPhotos(photos: List<String>) {
        // An empty list hides the whole collage (GONE) and leaves the adapter with zero items.
        setVisibility(if (photos.isEmpty()) GONE else VISIBLE)
        this.photos.clear()
        this.photos.addAll(photos.mapIndexed { index, it ->
            OnePhotoViewData().apply {
                photoUrl = it
                // Here photos is the parameter. After setPhotos(listOf("a", "b")), a tap on the
                // second tile calls photoPressed(["a", "b"], 1). photoPressed is read at tap time,
                // so a later reassignment still applies.
                onRemoveClick = { photoPressed(photos, index) }
            }
        })
        getAdapter()?.notifyDataSetChanged()
    }
}

/**
 * One tile per photo, in the order of the list it is given (the collage's own list, refilled in place).
 * A tap on a tile runs that photo's onRemoveClick.
 */
class ReviewPhotoCollageAdapter(private val items: List<OnePhotoViewData>) : RecyclerView.Adapter<ReviewPhotoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReviewPhotoViewHolder(OnePhotoView(parent.context))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ReviewPhotoViewHolder, position: Int) {
        val item = items[position]
        holder.photoView.imageUrl = item.photoUrl
        // Reassigned on every bind because a recycled holder still carries the previous item's
        // callback.
        holder.photoView.photoPressed = { item.onRemoveClick.invoke() }
    }
}
