/*
 * Shows a horizontally scrolling row of cards backed by MyProfileCardsAdapter. Setting items hands
 * the list to the adapter and redraws every card with notifyDataSetChanged. Setting listener
 * forwards the callbacks to the adapter. Both setters need the adapter that init creates, and
 * CardItemDecoration supplies the spacing around each card.
 */
package ru.zentevia.presentation.fragment.myprofile.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.SliderCardsItemViewData
import unnamed.ActionCallbacks
import unnamed.dpToPx

class MyProfileSliderCardsView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: MyProfileCardsAdapter

    var listener: ActionCallbacks? = null
        set(value) {
            field = value
            adapter.listener = value
        }

    /**
     * The default empty list is stored without calling the setter, so nothing reaches the adapter
     * until items is first set.
     */
    var items: List<SliderCardsItemViewData> = ArrayList()
        set(value) {
            field = value
            adapter.cards = value
            adapter.notifyDataSetChanged()
        }

    init {
        // initRecyclerView must run before initAdapter, which attaches the adapter to
        // recyclerView.
        initRecyclerView()
        initAdapter()
    }

    private fun initAdapter() {
        adapter = MyProfileCardsAdapter()
        recyclerView.adapter = adapter
    }
    private fun initRecyclerView() {
        recyclerView = RecyclerView(context)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        recyclerView.layoutParams = params
        recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.addItemDecoration(CardItemDecoration())
        addView(recyclerView)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }
}

/** Spaces the cards: 16dp before the first card and after the last, 8dp between cards. */
private class CardItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: android.graphics.Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
        // Example with three cards: positions 0, 1 and 2 get left offsets of 16, 8 and 8dp, and
        // only position 2 gets a 16dp right offset. A single card gets 16dp on both sides.
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) dpToPx(16) else dpToPx(8)
        if (position == (parent.adapter?.itemCount ?: 0) - 1) outRect.right = dpToPx(16)
    }
}
