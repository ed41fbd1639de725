/*
 * Builds, in code, a vertical block with a header row (a title and a close icon) above a
 * horizontally scrolling RecyclerView of service items. The shared init creates the header, then
 * the list, then sets the list's layout manager, decoration and ServiceItemsAdapter, so every
 * property setter can rely on those views existing. Callers drive the block through setters:
 * assigning services either hides the block when the list is empty or refreshes the adapter, while
 * title, showHeader and background update the label, the header's visibility and the block colour
 * directly.
 */
package ru.zentevia.presentation.fragment.newmain.view.services

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ServicesAdvertisingItemViewData
import unnamed.dpToPx
import unnamed.hide
import unnamed.show

/**
 * Блок с услугами
 */
class ServicesAdvertisingView : LinearLayout {

    /**
     * Property initialisers write the backing field without calling the setter, so a new view
     * stays visible with an empty adapter until services is first assigned.
     */
    public var services: List<ServicesAdvertisingItemViewData> = emptyList()
        set(value) {
            field = value
            // An empty list only hides the block and returns, so the adapter keeps its previous
            // data while the block is gone.
            if (value.isEmpty()) {
                visibility = View.GONE
                return
            }
            visibility = View.VISIBLE
            adapter.data = value
            adapter.notifyDataSetChanged()
        }

    public var background: Int = -1
        set(value) {
            field = value
            setBackgroundColor(value)
        }

    /**
     * As with the other properties, the default false is not applied at construction, so the
     * header is shown until this property is assigned.
     */
    public var showHeader: Boolean = false
        set(value) {
            field = value
            when (value) {
                true -> headerView.show()
                false -> headerView.hide()
            }
        }

    public var title: String = ""
        set(value) {
            field = value
            headerLabel.text = value
        }

    public var onCloseClick: () -> Unit = {}
        set(value) {
            field = value
        }

    private lateinit var headerView: RelativeLayout
    private lateinit var headerLabel: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ServiceItemsAdapter

    public constructor(context: Context) : super(context)

    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    public constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Order matters: the header is added before the list so it sits on top in the vertical layout,
     * and setupRecyclerView needs the lateinit recyclerView that createRecyclerView assigns.
     */
    init {
        orientation = VERTICAL
        createHeader()
        createRecyclerView()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        recyclerView.addItemDecoration(ServiceItemDecoration())
        adapter = ServiceItemsAdapter()
        recyclerView.adapter = adapter
    }

    private fun createHeader() {
        headerView = RelativeLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        val closeView = ImageView(context).apply {
            // A generated id lets the label's LEFT_OF rule refer to this icon.
            id = View.generateViewId()
            setImageDrawable(context.getDrawable(R.drawable.ic_close_clear))
            layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT).apply {
                setMargins(16.dpToPx, 16.dpToPx, 16.dpToPx, 0)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
            // The lambda reads onCloseClick on each click, so a handler assigned after
            // construction is the one that runs.
            setOnClickListener { onCloseClick() }
        }

        val labelView = TextView(context).apply {
            setTextColor(Color.BLACK)
            // getDimension already returns pixels, so the unit is PX, which keeps the size from
            // being scaled a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.default_text_size_medium))
            layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                setMargins(16.dpToPx, 16.dpToPx, 8.dpToPx, 0)
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                // Keeping the label left of the icon stops long titles from running under it;
                // RelativeLayout resolves the rule by id, so the label can be added before the
                // icon.
                addRule(RelativeLayout.LEFT_OF, closeView.id)
            }
        }

        headerLabel = labelView
        headerView.addView(labelView)
        headerView.addView(closeView)
        addView(headerView)
    }

    private fun createRecyclerView() {
        recyclerView = RecyclerView(context).apply {
            val params = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                setMargins(0, 8.dpToPx, 0, 0)
            }
            layoutParams = params
        }
        addView(recyclerView)
    }

    private companion object {

        internal const val DEFAULT_INDEX: Int = 0
    }
}
