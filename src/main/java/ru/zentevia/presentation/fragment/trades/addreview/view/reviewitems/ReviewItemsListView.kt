package ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.core.networking.entities.purchase.get.ObjectReview

/**
 * A vertical list of ObjectReview rows.
 */
class ReviewItemsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : RecyclerView(context, attrs, defStyle) {

    companion object {
        internal const val DEFAULT_VALUE = 0
    }

    /**
     * Takes the index of the photo pressed and the photos of its review.
     */
    var photoPressed: (Int, List<String>) -> Unit = { _, _ -> }

    /** Takes the id of the reviewed item pressed. */
    var itemPressed: (Long) -> Unit = {}

    @JvmField
    val items = arrayListOf<ObjectReview>()
    private val adapter = ReviewItemsListAdapter(context, items, this)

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
