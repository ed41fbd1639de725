/*
 * Builds in code a block with a title label and an orange "more" text button on one row, and a
 * horizontally scrolling list of recommendation items under them. The view owns a private mutable
 * list. That list is handed to PersonalRecommendationsAdapter once in init. After that,
 * updateItems clears and refills that same list object and asks the adapter to redraw. The
 * constraint set is applied only after all three children are added, because it refers to them by
 * their fixed ids. A click on the more button runs whatever lambda morePressed holds at that
 * moment.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.utils.ext.alignParentBottom
import ru.zentevia.utils.ext.alignParentLeft
import ru.zentevia.utils.ext.alignParentRight
import ru.zentevia.utils.ext.alignParentTop
import ru.zentevia.utils.ext.applyConstraintsTo
import ru.zentevia.utils.ext.below
import ru.zentevia.core.utils.ext.getDp
import ru.zentevia.utils.ext.onLeft
import ru.zentevia.utils.ext.textSpSize

class PersonalRecommendationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    /**
     * Each child gets a fixed id because ConstraintSet refers to views by id, so the three ids
     * must differ within this layout.
     */
    private val titleLabelView = TextView(context).apply { id = TITLE_VIEW_ID }
    private val moreButtonView = TextView(context).apply { id = MORE_BUTTON_VIEW_ID }
    private val itemsListView = RecyclerView(context).apply { id = ITEMS_LIST_VIEW_ID }

    /**
     * Only updateItems changes this list; it is the same instance given to the adapter in init.
     */
    private val items = mutableListOf<PersonalRecommendationsItemViewData>()

    var title: CharSequence
        get() = titleLabelView.text
        set(value) { titleLabelView.text = value }

    var moreButtonLabel: CharSequence
        get() = moreButtonView.text
        set(value) { moreButtonView.text = value }

    /**
     * The default does nothing, and the click listener reads this property on every click, so it
     * can be reassigned after construction.
     */
    var morePressed: () -> Unit = {}

    init {
        titleLabelView.apply {
            setTextColor(ContextCompat.getColor(context, R.color.black))
            textSpSize(16)
        }

        moreButtonView.apply {
            setTextColor(ContextCompat.getColor(context, R.color.orange_primary))
            textSpSize(14)
        }

        itemsListView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // With clipToPadding off, items scroll into the 16dp side padding set below instead of
            // being cut at the padded edge, while the first and last items still rest 16dp in from
            // the sides.
            clipToPadding = false
            adapter = PersonalRecommendationsAdapter(items)
            addItemDecoration(PersonalRecommendationsItemDecoration(getDp(10)))
            setPadding(getDp(16), 0, getDp(16), 0)
        }

        // A width of 0 means match constraints in ConstraintLayout, so the title stretches from
        // the parent's left edge to the more button.
        LayoutParams(0, LayoutParams.WRAP_CONTENT).run {
            leftMargin = getDp(16)
            addView(titleLabelView, this)
        }

        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).run {
            rightMargin = getDp(16)
            addView(moreButtonView, this)
        }

        // A width of 0 again, so the list spans between the left and right parent constraints set
        // below.
        addView(itemsListView, 0, LayoutParams.WRAP_CONTENT)

        ConstraintSet().apply {
            applyConstraintsTo(this@PersonalRecommendationsView) {
                alignParentLeft(titleLabelView)
                alignParentTop(titleLabelView)
                onLeft(titleLabelView, moreButtonView, getDp(16))
                alignParentRight(moreButtonView)
                // ConstraintSet.centerVertically centers the button on the title, so the row's
                // height follows the title text.
                centerVertically(moreButtonView.id, titleLabelView.id)

                below(itemsListView, titleLabelView, getDp(16))
                alignParentLeft(itemsListView)
                alignParentRight(itemsListView)
                alignParentBottom(itemsListView)
            }
        }

        moreButtonView.setOnClickListener { morePressed() }
    }

    /**
     * Passing an empty list empties the strip; notifyDataSetChanged rebinds every row without item
     * animations.
     */
    fun updateItems(items: List<PersonalRecommendationsItemViewData>) {
        this.items.clear()
        this.items.addAll(items)
        itemsListView.adapter?.notifyDataSetChanged()
    }
}

private const val TITLE_VIEW_ID = 1
private const val MORE_BUTTON_VIEW_ID = 2
private const val ITEMS_LIST_VIEW_ID = 3
