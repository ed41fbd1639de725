/*
 * Builds a flat white card with a header row, a black label on the left and an orange tappable
 * text on the right, above a grid of compilation items. The grid's CompilationAdapter is created
 * once in init with this view's own items list, and updateItems later refills that same list in
 * place before notifying the adapter. The label texts and the click callback are plain properties
 * that a binder can reassign on each bind; the click listener is set once and reads
 * moreButtonPressed only when tapped.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.utils.ext.alignParentBottom
import ru.zentevia.utils.ext.alignParentLeft
import ru.zentevia.utils.ext.alignParentRight
import ru.zentevia.utils.ext.alignParentTop
import ru.zentevia.utils.ext.applyConstraintsTo
import ru.zentevia.utils.ext.below
import ru.zentevia.utils.ext.dp
import ru.zentevia.utils.ext.onLeft
import ru.zentevia.utils.ext.textSpSize

class CompilationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CardView(context, attrs, defStyleAttr) {

    private val moreLabelView = TextView(context).apply {
        id = MORE_LABEL_VIEW_ID
    }
    private val moreButtonView = TextView(context).apply {
        id = MORE_BUTTON_VIEW_ID
    }
    private val compilationListView = RecyclerView(context).apply {
        id = COMPILATION_LIST_VIEW_ID
    }

    /**
     * Created once and handed to CompilationAdapter in init; it is only cleared and refilled,
     * never reassigned, so the reference passed there stays the one updated here.
     */
    private val items = mutableListOf<CompilationItemViewData>()

    var moreButtonPressed: () -> Unit = {}

    var moreLabel: CharSequence
        get() = moreLabelView.text
        set(value) {
            moreLabelView.text = value
        }

    var moreButtonLabel: CharSequence
        get() = moreButtonView.text
        set(value) {
            moreButtonView.text = value
        }

    /**
     * Replaces the whole contents instead of diffing and calls notifyDataSetChanged, so every cell
     * is rebound; an empty list clears the grid.
     */
    fun updateItems(viewDataItems: List<CompilationItemViewData>) {
        items.clear()
        items.addAll(viewDataItems)
        compilationListView.adapter?.notifyDataSetChanged()
    }

    init {
        useCompatPadding = false
        radius = 0F
        cardElevation = 3F

        moreLabelView.textSpSize(16)
        moreLabelView.setTextColor(ContextCompat.getColor(context, R.color.black))

        moreButtonView.apply {
            val padding = 2.dp
            setPadding(padding, padding, padding, padding)
        }
        moreButtonView.textSpSize(14)
        moreButtonView.setTextColor(ContextCompat.getColor(context, R.color.orange_primary))

        compilationListView.apply {
            // Span count is 4 where R.bool.is_tablet is true and 2 otherwise, so 8 items fill two
            // rows on a tablet and four rows on a phone.
            val rowCount = if (context.resources.getBoolean(R.bool.is_tablet)) 4 else 2
            layoutManager = GridLayoutManager(context, rowCount)
            adapter = CompilationAdapter(items)
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            clipToPadding = false
            // With nested scrolling off and the height WRAP_CONTENT, the grid grows with its rows
            // instead of scrolling inside the card.
            isNestedScrollingEnabled = false
            addItemDecoration(CompilationItemDecoration(5.dp))
        }

        val container = ConstraintLayout(context)
        setBackgroundColor(Color.WHITE)
        addView(container, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Width 0 lets the label take the space between its left margin and the button, as set by
        // the constraints below.
        container.addView(moreLabelView, FrameLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT))
        container.addView(moreButtonView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        container.addView(compilationListView, 0, LayoutParams.WRAP_CONTENT)

        ConstraintSet().applyConstraintsTo(container) {
            alignParentLeft(moreLabelView, 16.dp)
            onLeft(moreLabelView, moreButtonView)
            centerVertically(moreLabelView.id, moreButtonView.id)

            alignParentTop(moreButtonView, 16.dp)
            alignParentRight(moreButtonView, 16.dp)

            below(compilationListView, moreButtonView, 11.dp)
            alignParentLeft(compilationListView, 11.dp)
            alignParentRight(compilationListView, 11.dp)

            alignParentBottom(compilationListView)
        }

        moreButtonView.setOnClickListener { moreButtonPressed() }
    }
}

private const val IMAGE_VIEW_ID = 1

private const val TITLE_VIEW_ID = 2

private const val MASTER_VIEW_ID = 3

private const val PRICE_VIEW_ID = 4

private const val FAVORITE_CHECK_BOX_VIEW_ID = 5

private const val FOR_EXAMPLE_VIEW_ID = 6

private const val DISCOUNT_VIEW_ID = 7

/**
 * These ids only need to differ within the container, since the ConstraintSet rules below find
 * each child by id.
 */
private const val COMPILATION_LIST_VIEW_ID = 3

private const val MORE_BUTTON_VIEW_ID = 2

private const val MORE_LABEL_VIEW_ID = 1
