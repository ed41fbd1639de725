/*
 * Compound view pairing a title label with a spinner, inflated from view_additional_spinner. The
 * title and an initial comma-separated list of spinner values can come from XML attributes;
 * callers can also set the title and fill the spinner themselves, routing selections through
 * selectionChanged.
 */
package ru.zentevia.presentation.fragment.shop.edit.additional

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import ru.zentevia.R
import ru.zentevia.core.utils.ext.initSimpleAdapter

class FilterSpinnerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * No-op by default so the spinner callback is harmless before a caller assigns a handler; it
     * receives the selected position.
     */
    var selectionChanged: (Int) -> Unit = {}

    private val titleView: TextView
    val spinner: Spinner

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    init {
        inflate(context, R.layout.view_additional_spinner, this)
        titleView = findViewById(R.id.tv_title)
        spinner = findViewById(R.id.spinner)
        attrs?.let {
            val attrArr =
                context.obtainStyledAttributes(it, R.styleable.attrGroupW, 0, 0)
            // index 1: title, index 0: comma-separated spinner values
            if (attrArr.hasValue(1)) {
                titleView.text = attrArr.getString(1)
            }
            if (attrArr.hasValue(0)) {
                // Example: " a, b ,c" yields [a, b, c]; the adapter then starts at position 0.
                val values: List<String>? = attrArr.getString(0)?.split(",")?.map { it.trim() }
                values?.let {
                    if (it.isNotEmpty()) {
                        spinner.apply {
                            initSimpleAdapter(ArrayList(it), 0) {
                                selectionChanged.invoke(selectedItemPosition)
                            }
                        }
                    }
                }
            }
            // The TypedArray must be recycled after reading; this runs whether or not any
            // attribute was present.
            attrArr.recycle()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
