/*
 * A titled spinner over FilterItems that shows each item's name. Setting items copies the names
 * into the list the ArrayAdapter was built on. Selection events update selectedIndex, and
 * selectedItem reads and writes the choice as a FilterItem. Touching the spinner hides the soft
 * keyboard and moves focus to the root view.
 */
package ru.zentevia.presentation.fragment.advertising.filters.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import ru.zentevia.R
import ru.zentevia.core.networking.entities.advertising.FilterItem
import ru.zentevia.core.utils.ext.SpinnerItemSelectedListener
import unnamed.LambdaDispatcher

/**
 * ЭС Спиннер фильтра
 */
class FilterSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_SELECTION = 0
    }

    private val titleView: TextView
    private val spinner: Spinner
    private val adapter: ArrayAdapter<String>
    /**
     * The adapter holds this same list, so it must be changed in place rather than replaced;
     * otherwise notifyDataSetChanged would not show the new names.
     */
    private val adapterItems = ArrayList<String>()
    var selectedIndex = DEFAULT_SELECTION
    var selectionChanged: (selection: Int) -> Unit = {}

    var title = ""
        set(value) {
            field = value
            titleView.text = field
        }

    var items = emptyList<FilterItem>()
        set(value) {
            field = value
            adapterItems.clear()
            items.map { it.name }.let(adapterItems::addAll)
            adapter.notifyDataSetChanged()
        }

    init {
        View.inflate(context, R.layout.layout_static_filter_spinner, this)
        titleView = findViewById(R.id.static_filter_spinner_title)
        spinner = findViewById(R.id.static_filter_spinner)
        // The title can also come from the titleSpinner XML attribute. The typed array is recycled
        // once it has been read.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.attrGroupW, 0, 0)
            if (typedArray.hasValue(R.styleable.attrGroupW_titleSpinner)) {
                titleView.text = typedArray.getString(R.styleable.attrGroupW_titleSpinner)
            }
            typedArray.recycle()
        }

        // The chosen position becomes selectedIndex before selectionChanged, read at each call, hears it.
        val selectionListener = { position: Int -> LambdaDispatcher(this, 19).invoke(position); Unit }
        adapter = ArrayAdapter<String>(
            spinner.context,
            R.layout.layout_simple_spinner_item, 0,
            adapterItems
        ).apply {
            setDropDownViewResource(R.layout.layout_drop_down_item)
        }

        spinner.apply {
            this.adapter = this@FilterSpinnerView.adapter
            onItemSelectedListener = SpinnerItemSelectedListener(selectionListener)
            // Returning false lets the spinner still handle the touch and open its dropdown.
            setOnTouchListener { v, _ ->
                (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.hideSoftInputFromWindow(v.windowToken, 0)
                v.rootView?.requestFocus()
                false
            }
            setSelection(Math.min(DEFAULT_SELECTION, this@FilterSpinnerView.adapter.count - 1))
        }
    }

    var selectedItem: FilterItem?
        get() {
            // An index outside the list gives null, for example selectedIndex 0 while items is
            // empty.
            return try {
                items[selectedIndex]
            } catch (e: IndexOutOfBoundsException) {
                null
            }
        }
        set(v) {
            // Null maps to position 0, the first item. Otherwise the item's position is found by
            // equality in items.
            val index = if (v != null) {
                items.indexOf(v)
            } else {
                DEFAULT_SELECTION
            }
            spinner.setSelection(index)
        }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? = super.onSaveInstanceState()
}
