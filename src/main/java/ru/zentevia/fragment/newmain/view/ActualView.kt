/*
 * Shows a titled card holding a vertical list of ActualItemViewData rows that does not scroll on
 * its own. The layout is built in code: a vertical LinearLayout with margins, holding the title
 * above a RecyclerView. The items list is given to ActualViewAdapter at construction. updateItems
 * refills that same list instance in place instead of replacing it, then tells the adapter to
 * refresh.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.core.utils.ext.getDp
import ru.zentevia.utils.ext.textSpSize

class ActualView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)

    private val actualItemsListView = RecyclerView(context)

    /**
     * This list is shared with the adapter. It is changed in place and never reassigned, so the
     * adapter keeps seeing current data.
     */
    private val items = mutableListOf<ActualItemViewData>()

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    init {
        useCompatPadding = false
        radius = 0f
        cardElevation = 3f

        titleView.textSpSize(16)
        titleView.setTextColor(ContextCompat.getColor(context, R.color.black))

        val linearLayout = LinearLayout(context).also {
            it.orientation = LinearLayout.VERTICAL
        }

        // The 16dp margins on every side inset the content from the card edges.
        this.addView(
            linearLayout,
            FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = 16.getDp()
                rightMargin = 16.getDp()
                bottomMargin = 16.getDp()
                topMargin = 16.getDp()
            }
        )

        linearLayout.addView(
            titleView,
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )

        linearLayout.addView(
            actualItemsListView,
            LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 16.getDp()
            }
        )

        actualItemsListView.layoutManager = LinearLayoutManager(context)
        // The adapter receives the list reference itself, which is why updateItems must not swap
        // in a new list.
        actualItemsListView.adapter = ActualViewAdapter(items)
        actualItemsListView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        actualItemsListView.clipToPadding = false
        // Nested scrolling is turned off so the list leaves scrolling to an enclosing scrolling
        // parent.
        actualItemsListView.isNestedScrollingEnabled = false
        // Item spacing comes from this decoration with a 10dp offset, not from the item layouts.
        actualItemsListView.addItemDecoration(
            ActualViewItemDecoration(
                itemsOffset = 10.getDp()
            )
        )
    }

    fun updateItems(viewData: List<ActualItemViewData>) {
        this.items.clear()
        this.items.addAll(viewData)
        // Every row rebinds whether or not it changed. The ?. call does nothing when no adapter is
        // set.
        actualItemsListView.adapter?.notifyDataSetChanged()
    }
}
