/*
 * Builds a compound filter row with a title text and a spinner, inflated from one layout into this
 * LinearLayout. Title and comma-separated spinner values can come from XML attributes, and
 * initSpinner can later replace the list, the preselected position and the handler. Every spinner
 * adapter is set up to call the mutable selectionChanged property, so the current handler is
 * whatever was last assigned there.
 */
package ru.zentevia.fragment.filters.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import ru.zentevia.R
import ru.zentevia.core.utils.ext.initSimpleAdapter

class FilterSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var title: CharSequence
        get() = titleView.text
        set(value) { titleView.text = value }

    private val spinner: Spinner
    /**
     * Adapters call through this property rather than capturing a lambda, so assigning a new
     * handler takes effect without rebuilding the adapter; the default ignores selections.
     */
    var selectionChanged: (pos: Int) -> Unit = {}

    private val titleView: TextView

    init {
        // Inflation must come before the findViewById calls, because the title and spinner views
        // only exist as children after it.
        View.inflate(context, R.layout.layout_filter_spinner_item, this)
        titleView = findViewById(R.id.filter_title)
        spinner = findViewById(R.id.filter_spinner)

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.FilterSpinnerView)

            // Index 1: title text
            if (array.hasValue(1)) {
                titleView.text = array.getString(1)
            }
            // Index 0: comma-separated spinner values
            if (array.hasValue(0)) {
                // Splitting and trimming turns "a, b ,c" into ["a", "b", "c"].
                val values = array.getString(0)
                    ?.split(",")
                    ?.map { it.trim() }

                if (!values.isNullOrEmpty()) {
                    spinner.initSimpleAdapter(
                        data = values,
                        preselectedItem = 0,
                        selectionChanged = { selectionChanged(it) }
                    )
                }
            }

            // Recycled only after both attribute reads, since the typed array must not be used
            // afterwards.
            array.recycle()
        }
    }

    fun initSpinner(
        list: List<String>,
        selected: Int,
        selectionChanged: (pos: Int) -> Unit,
    ) {
        // Assigned before the adapter is set up, so any callback the adapter fires reaches the new
        // handler.
        this.selectionChanged = selectionChanged
        spinner.initSimpleAdapter(
            data = list,
            preselectedItem = selected,
            selectionChanged = { this.selectionChanged(it) },
        )
    }
}
