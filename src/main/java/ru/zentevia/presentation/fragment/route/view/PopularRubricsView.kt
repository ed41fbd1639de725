/*
 * Shows a titled grid of popular rubrics using a three-column GridLayoutManager and a
 * PopularRubricsAdapter. Items whose view type is PARENT take the full row, and every other item
 * takes one cell. The items setter feeds the adapter and puts in placeholder entries while no real
 * data has arrived. Once real data has been stored, later empty lists are ignored.
 */
package ru.zentevia.presentation.fragment.route.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.presentation.fragment.route.RouteScreenContract
import unnamed.dpToPx

class PopularRubricsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    var title: String = ""
        set(value) {
            field = value
            titleText.text = value
        }

    /**
     * The initial listOf() is not run through the setter, so placeholders appear only when a
     * caller assigns items.
     */
    var items: List<RouteScreenContract.View.PopularRubricsItemViewData> = listOf()
        set(value) {
            // Nothing loaded yet: show placeholder items
            if (value.isEmpty() && field.isEmpty()) {
                // The field stays empty here, so each further empty assignment shows the
                // placeholders again. The placeholders make up one full-width parent row followed
                // by a row of three children.
                val skeletonList = listOf(
                    RouteScreenContract.View.PopularRubricsItemViewData.Parent(),
                    RouteScreenContract.View.PopularRubricsItemViewData.Child(),
                    RouteScreenContract.View.PopularRubricsItemViewData.Child(),
                    RouteScreenContract.View.PopularRubricsItemViewData.Child(),
                )
                adapter.items = skeletonList
                adapter.notifyDataSetChanged()
                return
            }

            // An empty list that arrives after real data matches neither branch, so the grid keeps
            // its current items.
            if (value.isNotEmpty()) {
                field = value
                adapter.items = field
                adapter.notifyDataSetChanged()
                return
            }
        }

    private lateinit var titleText: TextView

    private lateinit var recyclerView: RecyclerView

    private lateinit var adapter: PopularRubricsAdapter

    /**
     * A generated id gives the view an identity in the hierarchy, which the framework's
     * saved-state handling needs.
     */
    init {
        id = View.generateViewId()
        orientation = VERTICAL

        titleText = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(ru.zentevia.R.dimen.label1))
            setTextColor(context.getColor(ru.zentevia.R.color.primary_text))
        }

        addView(
            titleText,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(
                    16.dpToPx(),
                    16.dpToPx(),
                    16.dpToPx(),
                    0
                )
            }
        )

        adapter = PopularRubricsAdapter()
        recyclerView = RecyclerView(context)
        addView(
            recyclerView,
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(11.dpToPx(), 0, 11.dpToPx(), 0)
            }
        )
        // The span lookup reads the adapter's view type at layout time. With 3 spans, a PARENT
        // item fills a whole row and each child fills a third of one.
        recyclerView.layoutManager = GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (adapter.getItemViewType(position) == RouteScreenContract.View.PopularRubricsItemType.PARENT.id) {
                        3
                    } else {
                        1
                    }
                }
            }
        }
        recyclerView.adapter = adapter
    }
}
