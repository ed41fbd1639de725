/*
 * Drives the add-review screen: a three-column grid of photo items that the user can reorder by
 * long-press drag, a text field and a rating bar that together enable the send button, and a
 * button that emits the review. The presenter supplies items through addPhotoItems and must assign
 * addFirstImagePressed and sendReview, whose defaults do nothing. photosAdapterItems is the one
 * list shared by the adapter, the drag handler and the send action, so it is changed in place and
 * the adapter is notified after each change. Turning isPhotoAddingAvailable off hides both the
 * add-first-photo button and the grid.
 */
package ru.zentevia.fragment.trades.addreview.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RatingBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import kotlin.math.ceil
import kotlin.math.roundToInt
import ru.zentevia.databinding.FragmentAddReviewBinding
import ru.zentevia.fragment.trades.addreview.contract.AddReviewContract
import ru.zentevia.utils.ext.dp

class AddReviewView(private val binding: FragmentAddReviewBinding)
    : AddReviewContract.View {

    /**
     * ReviewPhotosAdapter receives this reference, so this class only mutates it and never
     * reassigns it; a new list would leave the adapter showing the old one.
     */
    internal var photosAdapterItems: MutableList<AddReviewContract.View.ReviewPhotoItem> = arrayListOf()

    override var addFirstImagePressed: () -> Unit = {}
    override var sendReview: (reviewText: String, rate: Int, imageUrls: List<String>) -> Unit =
        { _, _, _ -> }

    override var isPhotoAddingAvailable: Boolean = false
        set(value) {
            field = value
            if (!value) {
                hidePhotoItems()
            }
        }

    init {
        with(binding.photosRecyclerview) {
            layoutManager = GridLayoutManager(this.context, 3)
            isNestedScrollingEnabled = false
            addItemDecoration(MarginItemDecoration(4.dp))
            // With one item or fewer while adding is available, the grid gives way to the
            // add-first-photo button; otherwise an add item is appended only if none is present,
            // so there is never more than one.
            adapter = ReviewPhotosAdapter(photosAdapterItems) {
                if (!(photosAdapterItems.size <= 1 && isPhotoAddingAvailable)) {

                    if (photosAdapterItems.filterIsInstance<AddReviewContract.View.ReviewAddPhotoItem>().isEmpty()) {
                        photosAdapterItems.add(AddReviewContract.View.ReviewAddPhotoItem { addFirstImagePressed() })
                        binding.photosRecyclerview.adapter?.notifyItemInserted(photosAdapterItems.size - 1)
                    }
                } else {
                    showAddFirstPhotoItemButton()
                }
            }
        }

        ItemTouchHelper(
            object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or
                        ItemTouchHelper.DOWN or
                        ItemTouchHelper.LEFT or
                        ItemTouchHelper.RIGHT,
                0
            ) {

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {

                    val fromPosition = viewHolder.adapterPosition
                    val toPosition = target.adapterPosition

                    // The add item can be neither dragged (see getMovementFlags) nor dropped onto,
                    // so it keeps its place.
                    if (viewHolder is ReviewAddPhotoViewHolder || target is ReviewAddPhotoViewHolder) return false

                    // Adjacent swaps shift every item between the two positions by one instead of
                    // exchanging only the ends, e.g. moving 0 to 2 turns [A, B, C] into [B, C, A],
                    // which is what notifyItemMoved expects.
                    if (fromPosition < toPosition) {
                        for (i in fromPosition until toPosition)
                            Collections.swap(photosAdapterItems, i, i + 1)
                    } else {
                        for (i in fromPosition downTo toPosition + 1)
                            Collections.swap(photosAdapterItems, i, i - 1)
                    }

                    recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
                    return true

                }

                override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                    return if (viewHolder is ReviewAddPhotoViewHolder) makeMovementFlags(0, 0)
                    else makeMovementFlags(
                        ItemTouchHelper.UP or
                                ItemTouchHelper.DOWN or
                                ItemTouchHelper.LEFT or
                                ItemTouchHelper.RIGHT,
                        0
                    )
                }

                override fun isLongPressDragEnabled(): Boolean = true

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

                override fun isItemViewSwipeEnabled(): Boolean = false

            }).attachToRecyclerView(binding.photosRecyclerview)

        // Starts disabled; the two listeners below enable it only while the text is non-blank and
        // the rating rounds to a non-zero value.
        binding.sendReview.isEnabled = false

        binding.reviewText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    binding.sendReview.isEnabled =
                        editable.toString().trim().isNotEmpty() && binding.ratingBar.rating.roundToInt() != 0
                }
            }
        )

        binding.ratingBar.setOnRatingBarChangeListener { ratingBar: RatingBar, rating: Float, fromUser: Boolean ->
            if (fromUser) {
                // A half star picked by the user is rounded up, e.g. 2.5 becomes 3.0; setting
                // rating fires this listener again with fromUser false, so it does not loop.
                ratingBar.rating = ceil(rating);
            }
            binding.sendReview.isEnabled =
                binding.reviewText.text.toString().trim().isNotEmpty() && rating.roundToInt() != 0
        }
        binding.sendReview.setOnClickListener {
            // The text is sent untrimmed, and only image items contribute, by fileId; the add item
            // and other item types are skipped.
            sendReview(
                binding.reviewText.text.toString(),
                binding.ratingBar.rating.roundToInt(),
                photosAdapterItems.filterIsInstance<AddReviewContract.View.ReviewImageUriItem>().map { it.fileId }
            )
        }

        binding.addFirstPhoto.setOnClickListener {
            addFirstImagePressed()
        }

    }

    /**
     * Each entry is the file id and the URI joined by one space.
     */
    fun getImageUrlsWithFileIds(): List<String> {
        return photosAdapterItems.filterIsInstance<AddReviewContract.View.ReviewImageUriItem>()
            .map { "${it.fileId} ${it.imageUri}" }
    }

    override fun progressBar(isVisible: Boolean) {
        binding.progressBar.progressPanel.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Counts only image items, so the add item is never included.
     */
    override fun urisCount(): Int = photosAdapterItems.filterIsInstance<AddReviewContract.View.ReviewImageUriItem>().size

    internal fun showAddFirstPhotoItemButton() {
        binding.addFirstPhoto.visibility = View.VISIBLE
        binding.photosContainer.visibility = View.GONE
    }

    private fun hidePhotoItems() {
        binding.addFirstPhoto.visibility = View.GONE
        binding.photosContainer.visibility = View.GONE
    }

    override fun addPhotoItems(photoItems: List<AddReviewContract.View.ReviewPhotoItem>) {

        // The grid is shown only when an image item exists already or arrives in photoItems;
        // otherwise the add-first-photo button takes its place.
        if (photosAdapterItems.filterIsInstance<AddReviewContract.View.ReviewImageUriItem>().isEmpty() &&
            photoItems.filterIsInstance<AddReviewContract.View.ReviewImageUriItem>().isEmpty()
        ) {
            binding.addFirstPhoto.visibility = View.VISIBLE
            binding.photosContainer.visibility = View.GONE
        } else {
            binding.addFirstPhoto.visibility = View.GONE
            binding.photosContainer.visibility = View.VISIBLE
        }

        // The adapter holds this list, so it is refilled in place: image items stay, the rest is dropped
        val imageUriItems = photosAdapterItems.filterIsInstance<AddReviewContract.View.ReviewImageUriItem>().toMutableList()
        photosAdapterItems.clear()
        photosAdapterItems.addAll(imageUriItems)

        // Existing images keep their order ahead of the incoming items; an incoming image equal to
        // one already kept would appear twice.
        photosAdapterItems.addAll(photoItems)

        // The whole list was rebuilt, so a full refresh is used instead of per-item notifications.
        binding.photosRecyclerview.adapter?.notifyDataSetChanged()

    }

}
