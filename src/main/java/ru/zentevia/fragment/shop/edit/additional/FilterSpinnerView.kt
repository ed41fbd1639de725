/*
 * Provides a titled spinner row. The constructor inflates a title and a spinner and, when the view
 * is inflated from XML, can fill both from styled attributes. initSpinner sets the items, the
 * starting position and the handler. On both paths the handler is called through the
 * selectionChanged property.
 */
package ru.zentevia.fragment.shop.edit.additional

import android.content.Context
import android.util.AttributeSet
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

    private val titleView: TextView
    private val spinner: Spinner
    /**
     * Read at each selection, so a handler assigned later replaces the one used by the XML-built
     * adapter.
     */
    var selectionChanged: (Int) -> Unit = { }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    init {
        inflate(context, R.layout.layout_filter_spinner_item, this)
        titleView = findViewById(R.id.filter_title)
        spinner = findViewById(R.id.filter_spinner)
        // Only runs when attributes are given, as in XML inflation.
        attrs?.run {
            val a = context.obtainStyledAttributes(attrs, R.styleable.FilterSpinnerView)
            // Styleable index 1 holds the title, index 0 the comma-separated items
            if (a.hasValue(1))
                titleView.text = a.getString(1)
            if (a.hasValue(0))
                a.getString(0)
                    ?.split(",")
                    ?.map { it.trim() }
                    ?.let { list ->
                        if (list.isNotEmpty()) {
                            spinner.initSimpleAdapter(list, 0) { position ->
                                selectionChanged(position)
                            }
                        }
                    }
            // The TypedArray is recycled after both values are read.
            a.recycle()
        }
    }

    fun initSpinner(
        list: List<String>,
        selected: Int,
        selectionChanged: (Int) -> Unit
    ) {
        // Stored before the adapter is set, so any callback fired during setup reaches the new
        // handler.
        this.selectionChanged = selectionChanged
        spinner.initSimpleAdapter(list, selected) { position ->
            this.selectionChanged(position)
        }
    }
}
