package ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ReviewPhotoAdapter

/**
 * A vertical list of ItemReview rows.
 */
class ReviewItemsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : RecyclerView(context, attrs, defStyle) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * This is a suspend lambda, so it must be called from a coroutine.
     */
    var photoPressed: suspend (Photo) -> Unit = {}

    var itemPressed: (ItemReview) -> Unit = {}

    private val items = arrayListOf<ItemReview>()
    private val adapter = ReviewItemsListAdapter(context, items, object : ReviewPhotoAdapter() {})

    /**
     * Nested scrolling is off, so the enclosing scroll container handles scrolling. The overscroll
     * glow is also disabled.
     */
    init {
        overScrollMode = OVER_SCROLL_NEVER
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
    }
}
