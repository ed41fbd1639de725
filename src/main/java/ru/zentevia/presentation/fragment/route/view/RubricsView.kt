/*
 * Shows a titled grid of rubric items: a header stacks the title text under a skeleton
 * placeholder, and a two-column RecyclerView below it renders rubrics through RubricsAdapter.
 * Callers drive the view through three properties. Setting title switches the placeholder, setting
 * rubrics replaces the adapter's list, and setting itemClick forwards taps.
 */
package ru.zentevia.presentation.fragment.route.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.presentation.fragment.route.RouteScreenContract.View.RubricsItemViewData
import ru.zentevia.presentation.view.SkeletonLoader
import unnamed.dpToPx
import unnamed.ValueFunction
import unnamed.hide

class RubricsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = UNSET_VALUE
) : LinearLayout(context, attrs, defStyle) {

    private val skeleton: SkeletonLoader
    private val titleText: TextView
    private val recyclerView: RecyclerView
    private val adapter: RubricsAdapter

    /**
     * Each assignment hands the whole list to the adapter and rebinds every item with
     * notifyDataSetChanged.
     */
    var rubrics: List<RubricsItemViewData> = emptyList()
        set(value) {
            adapter.items = value
            adapter.notifyDataSetChanged()
            field = value
        }

    var title: String = String()
        set(value) {
            field = value
            titleText.text = value
            // An empty title, even one assigned again, brings the placeholder back, and any
            // non-empty text hides it.
            if (title.isEmpty()) skeleton.fadeIn()
            else skeleton.hide()
        }

    /**
     * The default empty lambda never reaches the adapter; only assigning this property installs a
     * handler there.
     */
    var itemClick: ((route: RubricsItemViewData) -> Unit) = {}
        set(value) {
            field = value
            // The cast requires the adapter to pass a RubricsItemViewData, since any other type
            // throws ClassCastException.
            adapter.onItemClick = ValueFunction { value(it as RubricsItemViewData) }
        }

    init {
        id = View.generateViewId()
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val headerLayout = FrameLayout(context).apply {
            titleText = TextView(context).apply {
                typeface = ResourcesCompat.getFont(context, R.font.roboto_500)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_16))
                setTextColor(context.getColor(R.color.ken))
            }
            addView(
                titleText,
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

            skeleton = SkeletonLoader(context).apply {
                cornerRadius = 0
                setSkeletonBackgroundRes(context.getColor(R.color.grey_21))
            }

            // The skeleton is added after titleText, so it draws over the text in the same
            // FrameLayout corner.
            addView(
                skeleton,
                dpToPx(200),
                dpToPx(25)
            )
        }
        addView(
            headerLayout,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(dpToPx(16), dpToPx(8), 0, 0)
            }
        )

        adapter = RubricsAdapter()
        recyclerView = RecyclerView(context)
        // Two columns, so five rubrics lay out as three rows with one item in the last row.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = adapter
        addView(
            recyclerView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(dpToPx(11), dpToPx(7), dpToPx(11), 0)
            }
        )
    }

    /**
     * Only superclass state is saved, so rubrics, title and itemClick must be set again after the
     * view is recreated.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}
