/*
 * Binds a chosen image into a review photo tile, wiring its tap and delete callbacks and hiding
 * the progress view once loading ends either way.
 */
package ru.zentevia.fragment.trades.addreview.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import ru.zentevia.fragment.trades.addreview.contract.AddReviewContract
import ru.zentevia.utils.imageloader.PhotoUtils

class ReviewImageUriViewHolder constructor(
    private var removeAdapterItem: (holder: ReviewImageUriViewHolder) -> Unit,
    private val reviewPhoto: ReviewPhoto
): RecyclerView.ViewHolder(reviewPhoto) {

    private var removeAction = {}

    /**
     * Delete is wired once per holder. It first asks the adapter to remove this holder, then runs
     * the removeAction stored by the latest bind.
     */
    init {
        reviewPhoto.deletePressed = {
            removeAdapterItem(this)
            removeAction()
        }
    }

    fun bind(item: AddReviewContract.View.ReviewImageUriItem) {
        reviewPhoto.itemPressed = item.action
        removeAction = item.removeAction
        PhotoUtils.displaySquareImageFit(
            reviewPhoto.photo,
            256,
            item.imageUri,
            object : Callback {
                override fun onSuccess() {
                    reviewPhoto.progressView.visibility = View.GONE
                }

                // The progress view is hidden on failure too, so a failed load does not leave it
                // showing.
                override fun onError(e: Exception?) {
                    reviewPhoto.progressView.visibility = View.GONE
                }
            }
        )
    }
}
