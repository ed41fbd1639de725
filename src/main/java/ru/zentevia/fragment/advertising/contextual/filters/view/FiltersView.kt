/*
 * Hosts three FilterSpinnerView children for status, collection and category, an apply button and
 * a progress overlay, all inflated from one layout. Callers fill each spinner through its items
 * property and read or set its choice through the matching checked property, which passes straight
 * to the child. The button forwards clicks to listener.
 */
package ru.zentevia.fragment.advertising.contextual.filters.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import ru.zentevia.R

class FiltersView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Shows or hides the overlay layout and the progress view together; false uses GONE, so
     * neither takes up layout space.
     */
    var progressbarIsVisible: Boolean = false
        set(value) {
            field = value

            progressbarLayout.visibility = if (value) VISIBLE else GONE
            progressView.visibility = if (!value) GONE else VISIBLE
        }

    /**
     * Null when the child has no item at its stored index.
     */
    var checkedStatusFilter: FilterItem?
        get() = filterStatusView.selectedItem
        set(value) {
            filterStatusView.selectedItem = value
        }

    var checkedCollectionFilter: FilterItem?
        get() = filterCollectionView.selectedItem
        set(value) {
            filterCollectionView.selectedItem = value
        }

    var checkedCategoryFilter: FilterItem?
        get() = filterCategoryView.selectedItem
        set(value) {
            filterCategoryView.selectedItem = value
        }

    /**
     * The status spinner keeps its visibility whatever the list, unlike the collection and
     * category spinners below, which are hidden when given an empty list.
     */
    var filterStatusItems: List<FilterItem> = listOf()
        set(value) {
            field = value
            filterStatusView.items = value
        }

    var filterCollectionItems: List<FilterItem> = listOf()
        set(value) {
            field = value
            filterCollectionView.items = value
            filterCollectionView.visibility = if (value.isNotEmpty()) VISIBLE else GONE
        }

    var filterCategoryItems: List<FilterItem> = listOf()
        set(value) {
            field = value
            filterCategoryView.items = value
            filterCategoryView.visibility = if (value.isNotEmpty()) VISIBLE else GONE
        }

    /**
     * Nullable, so clicks before a listener is set do nothing.
     */
    var listener: Listener? = null

    private val filterStatusView: FilterSpinnerView
    private val filterCollectionView: FilterSpinnerView
    private val filterCategoryView: FilterSpinnerView
    private val buttonView: Button
    private val progressbarLayout: View
    private val progressView: View

    init {
        View.inflate(context, R.layout.filters_view_fragment, this)
        filterStatusView = findViewById(R.id.filter_status)
        filterCollectionView = findViewById(R.id.filter_collection)
        filterCategoryView = findViewById(R.id.filter_category)
        buttonView = findViewById(R.id.button)
        progressbarLayout = findViewById(R.id.progress_bar_layout)
        progressView = findViewById(R.id.progress_bar)

        buttonView.setOnClickListener {
            listener?.onApplyButtonClicked()
        }
    }
}
