/*
 * initActualView fills an ActualView with a fixed title and two rows: a single item and a pair of
 * items, all with click handlers that do nothing. The view builds a padded vertical column in
 * code, with the title text above a RecyclerView. That RecyclerView gets an ActualViewAdapter over
 * the view's items list. updateItems refills that same list and asks the adapter to redraw, so the
 * list must stay the one the adapter was given. An item decoration spaces the rows.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import unnamed.ActualItemHolder
import unnamed.AppHelpers

private const val FIRST_VIEW_ID = 1
private const val SECOND_VIEW_ID = 2
private const val THIRD_VIEW_ID = 3
private const val FOURTH_VIEW_ID = 4
private const val FIFTH_VIEW_ID = 5
private const val GUIDELINE_ID = 6
private const val IMAGE_VIEW_ID = 1
private const val TITLE_VIEW_ID = 2
private const val TITLE_CONTAINER_ID = 3

fun initActualView(actualView: ActualView) {
    actualView.setTitle("Актуально")
    actualView.updateItems(listOf(
        OneActualItemViewData(
            "Рюкзаки", "https://www.crmkonsulterna.se/wp-content/uploads/2019/09/" +
                    "PPSatSwe-1-512x256.png"
        ) {

        },
        TwoActualItemViewData(
            OneActualItemViewData(
                "Летняя обувь",
                "https://otb.cachefly.net/wp-content/uploads/2019/04/" +
                        "elizabeth-warren-universal-free-college-512x256.jpg"
            ) {

            },
            OneActualItemViewData(
                "Кожаные браслеты",
                "https://otb.cachefly.net/wp-content/uploads/2010/12/" +
                        "free-slave1-512x256.jpg"
            ) {

            }
        )
    ))
}

/**
 * The "actual" block of the main screen: a card with a title over a list of one, two or five item
 * rows (written from its callers: MainScreenAdapter, ActualViewHolder, initActualView).
 */
class ActualView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Title text is drawn at 16 sp in black and is set through setTitle.
     */
    private val titleView = TextView(context)

    /** The list the adapter reads; refilled in place, never replaced. */
    @JvmField
    val items = ArrayList<ActualItemHolder>()

    @JvmField
    val recyclerView = RecyclerView(context)

    init {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        titleView.setTextColor(context.getColor(R.color.black))
        // The same 16 dp serves as the column's inner padding and as the gap above the list.
        val padding = AppHelpers.dpToPx(16)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        column.addView(titleView)
        column.addView(recyclerView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            .apply { topMargin = padding })
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = ActualViewAdapter(items)
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        // The list has no overscroll effect and no nested scrolling, so it does not take part in
        // its parent's scrolling.
        recyclerView.isNestedScrollingEnabled = false
        // Rows after the first stand 10 dp below the one above.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // A view being removed reports NO_POSITION (-1), so, like the first row, it gets
                // no top gap. For example, rows at positions 1 and 2 each get a 10 dp gap.
                if (parent.getChildAdapterPosition(view) > 0) outRect.top = AppHelpers.dpToPx(10)
            }
        })
    }

    fun setTitle(title: CharSequence?) {
        // A null title leaves the text view empty.
        titleView.text = title
    }

    /** Replaces all rows and redraws the list. */
    fun updateItems(viewData: List<ActualItemHolder>) {
        // If this view's own items list is passed in, it is cleared before the copy and the view
        // ends up with no rows.
        items.clear()
        items.addAll(viewData)
        // Every row is rebound without change animations. With no adapter set, the list still
        // changes but nothing redraws.
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
