/*
 * The filter screen layout: three FilterSpinnerViews for status, collection and category, a
 * progress bar with an overlay, and a button. Each list setter forwards to its spinner, and each
 * checked filter reads and writes that spinner's selectedItem. The presenter works only through
 * these properties. The listener is set from outside after construction.
 */
package ru.zentevia.presentation.fragment.advertising.filters.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.view.isVisible
import ru.zentevia.R
import ru.zentevia.core.networking.entities.advertising.FilterItem
import unnamed.ActionClickListener
import unnamed.FiltersListener

class FiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val statusSpinner: FilterSpinnerView
    private val collectionSpinner: FilterSpinnerView
    private val categorySpinner: FilterSpinnerView
    private val progressBar: View
    private val progressOverlay: View

    /**
     * Stays null until the fragment's onViewCreated assigns a PresenterFiltersListener.
     */
    var listener: FiltersListener? = null
    init {
        View.inflate(context, R.layout.layout_filters_view, this)
        statusSpinner = findViewById(R.id.filters_status)
        collectionSpinner = findViewById(R.id.filters_collection)
        categorySpinner = findViewById(R.id.filters_category)
        val applyButton: Button = findViewById(R.id.reset_filters_button)
        progressBar = findViewById(R.id.progress)
        progressOverlay = findViewById(R.id.progress_overlay)

        // the checked filters go back to the screen that opened this one
        applyButton.setOnClickListener(ActionClickListener(this, 23))
    }

    /**
     * The bar and the overlay always show and hide together.
     */
    var progressbarIsVisible: Boolean = false
        set(value) {
            field = value
            progressBar.visibility = if (field) VISIBLE else GONE
            progressOverlay.visibility = if (field) VISIBLE else GONE
        }

    var checkedStatusFilter: FilterItem?
        get() = statusSpinner.selectedItem
        set(v) { statusSpinner.selectedItem = v }

    var checkedCollectionFilter: FilterItem?
        get() = collectionSpinner.selectedItem
        set(v) { collectionSpinner.selectedItem = v }

    var checkedCategoryFilter: FilterItem?
        get() = categorySpinner.selectedItem
        set(v) { categorySpinner.selectedItem = v }

    /**
     * The status spinner stays visible even when empty, unlike the other two.
     */
    var filterStatusItems = emptyList<FilterItem>()
        set(value) {
            field = value
            statusSpinner.items = field
        }
    /**
     * An empty list hides this spinner as GONE, for example after a failed download.
     */
    var filterCollectionItems = emptyList<FilterItem>()
        set(value) {
            field = value
            collectionSpinner.items = field
            collectionSpinner.isVisible = field.isNotEmpty()
        }
    var filterCategoryItems = emptyList<FilterItem>()
        set(value) {
            field = value
            categorySpinner.items = field
            categorySpinner.isVisible = field.isNotEmpty()
        }

    /**
     * Both state hooks only defer to FrameLayout, so no filter selection is saved here.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? = super.onSaveInstanceState()

}
