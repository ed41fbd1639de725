/*
 * Lays out photo URLs as a vertical list of collage rows and reports which photo was tapped.
 * updateByUrls splits the URLs into rows and links each photo's tap to photoPressed. It then calls
 * updateItems, which refills the list shared with the adapter.
 */
package ru.zentevia.fragment.trades.addreview.view.reviewphotos

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.core.utils.ext.getDp
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos.ReviewPhotosDecoration

class ReviewPhotoCollageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * This is the same instance the adapter holds, so it is edited in place and never replaced.
     */
    private val items = mutableListOf<ReviewPhotoViewData>()

    var photoPressed: (position: Int, allUrls: List<String>) -> Unit = { _, _ -> }

    init {
        adapter = ReviewPhotoCollageAdapter(items)
        overScrollMode = OVER_SCROLL_NEVER
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(ReviewPhotosDecoration(5.getDp()))
        isNestedScrollingEnabled = false
    }

    fun updateItems(items: List<ReviewPhotoViewData>) {
        this.items.clear()
        this.items.addAll(items)
        adapter?.notifyDataSetChanged()
    }

    fun updateByUrls(urls: List<String>) {
        val items = mutableListOf<ReviewPhotoViewData>()
        // Four URLs become two rows of two, and five become a row of three followed by a row of
        // two. Zero URLs, or more than five, give no rows.
        if (urls.size == 1) {
            items.add(OnePhotoViewData(urls[0]))
        } else if (urls.size == 2) {
            items.add(TwoPhotosViewData(urls[0], urls[1]))
        } else if (urls.size == 3) {
            items.add(ThreePhotosViewData(urls[0], urls[1], urls[2]))
        } else if (urls.size == 4) {
            items.add(TwoPhotosViewData(urls[0], urls[1]))
            items.add(TwoPhotosViewData(urls[2], urls[3]))
        } else if (urls.size == 5) {
            items.add(ThreePhotosViewData(urls[0], urls[1], urls[2]))
            items.add(TwoPhotosViewData(urls[3], urls[4]))
        }
        visibility = VISIBLE
        // The index counts across rows, so with five URLs the first photo in the second row gets
        // index 3.
        items.flatMap { it.subViewData }.forEachIndexed { index, subViewData ->
            subViewData.pressed = {
                photoPressed.invoke(index, urls)
            }
        }
        updateItems(items)
    }
}
