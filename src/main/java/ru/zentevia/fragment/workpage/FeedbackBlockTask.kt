/*
 * Fills a LinearLayout with one ReviewItemView per review in the fragment's ms. It reuses existing
 * children and appends new ones only when the layout runs short. Child 0 is left alone, so reviews
 * occupy indices 1 and up. Each view gets the avatar click, the photo-viewer callback, images and
 * text fields, with nulls replaced by empty values or 0. Afterwards afterInitCallback is posted on
 * the last child.
 */
package ru.zentevia.fragment.workpage

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import ru.zentevia.presentation.view.ReviewItemView

class FeedbackBlockTask(
    val fragment: WorkPageFragment,
    val reviewLayout: LinearLayout,
    val context: Context,
    val afterInitCallback: () -> Unit
)
    : Runnable {
    override fun run() {
        if (fragment.isAdded) {
            var childCount = 0
            fragment.ms!!.reviews.forEach { review ->
                // review views start at child index 1
                childCount++
                if (reviewLayout.childCount <= childCount) {
                    reviewLayout.addView(
                        ReviewItemView(context),
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                }
                (reviewLayout.getChildAt(childCount) as ReviewItemView).apply {
                    reviewAvatar.setOnClickListener { fragment.openProfileScreen(review.userId) }
                    setPhotoPressed { curIndex, photos -> fragment.moveOnPhotoViewer(curIndex, ArrayList(photos)) }
                    updateImageUrls(review.images ?: emptyList())
                    setAvatar(review.userAvatar ?: "")
                    setDate(review.time ?: "")
                    setMark(review.ratingStars ?: 0)
                    setUserName(review.userName ?: "")
                    setText(review.text ?: "")
                    visibility = View.VISIBLE
                }
            }
        }
        // This step runs even when the fragment isn't added. An empty layout makes getChildAt
        // return null, and then the callback is never posted.
        reviewLayout.getChildAt(reviewLayout.childCount - 1)
            ?.post(Runnable { afterInitCallback.invoke() })
    }
}
