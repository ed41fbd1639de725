/*
 * A full-width block that shows works in a two-column grid inside a card with 10dp padding.
 * Setting data pushes its works into the adapter. The adapter's click and favorite events are
 * forwarded through onWorkClicked and onWorkAddInFavorite. Callers may replace these callbacks at
 * any time, because the forwarding lambdas read them only when invoked.
 */
package ru.zentevia.fragment.landing.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.fragment.landing.model.WorkCollageData
import ru.zentevia.fragment.landing.model.WorkInfo
import ru.zentevia.utils.ext.dp

class WorkCollageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    private val recyclerView = RecyclerView(context)
    private val adapter = WorkCollageAdapter(emptyList())
    var data: WorkCollageData? = null
        set(value) {
            field = value
            // A null value clears the grid instead of keeping the previous works.
            adapter.updateList(value?.works ?: emptyList())
        }

    var onWorkClicked: (WorkInfo) -> Unit = {}
    var onWorkAddInFavorite: (WorkInfo, isChecked: Boolean) -> Unit = { _, _ -> }

    init {
        recyclerView.apply {
            id = R.id.recycler_view
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            // A span count of 2 matches the decorator, which treats even positions as the left
            // column and positions 0 and 1 as the first row.
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(WorkCollageOffsetDecorator())
        }
        addView(
            CardView(context).apply {
                addView(
                    LinearLayout(context).apply {
                        addView(recyclerView)
                        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                        setPadding(10f.dp, 10f.dp, 10f.dp, 10f.dp)
                    })
            }
        )
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        recyclerView.adapter = adapter
        // The adapter is wired once here, and later only the outer callbacks change.
        adapter.clickListener = {
            onWorkClicked(it)
        }
        adapter.favoriteListener = { product, isChecked ->
            onWorkAddInFavorite(product, isChecked)
        }
    }
}
