/*
 * Shows an HTML title above a dropdown of variant labels, with a list of hint rows below. Setting
 * variants refills the label list in place, refreshes the spinner's adapter and selects the last
 * variant flagged as selected. A user pick calls onPaymentMethodCheck with the label at that
 * position. Setting visible to false hides the title and the dropdown and shrinks both to zero
 * height, so the row keeps its place in the parent but they take no space.
 */
package ru.zentevia.presentation.fragment.uplist.view

import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionItem
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract.View.CheckableData
import unnamed.UplistItemView
import ru.zentevia.core.utils.ext.initSimpleAdapter
import unnamed.px

class SpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), UplistItemView {

    /**
     * This is the list handed to initSimpleAdapter. The setters change it in place rather than
     * replacing it, and the pick callback indexes into this same instance.
     */
    private val spinnerItems = arrayListOf<String>()
    private val spinner: AppCompatSpinner
    private val titleView: TextView
    private val hintList: RecyclerView
    /**
     * This is the backing list given to the hint adapter in init, and the hint setter refills it
     * in place.
     */
    private val descriptionItems = mutableListOf<DescriptionItem>()

    var title: String = ""
        set(value) {
            // From Android N the legacy mode flag is passed; older versions only offer the
            // one-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                titleView.text = Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
            } else {
                titleView.text = Html.fromHtml(value)
            }
            field = value
        }

    var hint: List<DescriptionItem> = listOf()
        set(value) {
            field = value

            descriptionItems.clear()
            descriptionItems.addAll(value)
            // Refilling the same list and then notifying lets the adapter built in init show the
            // new rows.
            hintList.adapter?.notifyDataSetChanged()
        }

    var variants: List<CheckableData> = listOf()
        set(value) {
            field = value
            spinnerItems.clear()
            spinnerItems.addAll(value.map { it.label })
            (spinner.adapter as ArrayAdapter<*>).notifyDataSetChanged()
            // indexOfLast picks the last flagged variant: flags false, true, true give index 2,
            // and no flag at all gives -1.
            spinner.setSelection(value.indexOfLast { it.isSelected })
        }

    /**
     * Only the title and the dropdown change here; the hint list is left as it is. Combining
     * INVISIBLE with zero height removes their space while keeping both views in the hierarchy.
     */
    var visible: Boolean = true
        set(value) {
            if (value) {
                spinner.visibility = View.VISIBLE
                titleView.visibility = View.VISIBLE

                spinner.updateLayoutParams {
                    width = LayoutParams.MATCH_PARENT
                    height = LayoutParams.WRAP_CONTENT
                }

                titleView.updateLayoutParams {
                    width = LayoutParams.MATCH_PARENT
                    height = LayoutParams.WRAP_CONTENT
                }
            } else {
                spinner.visibility = View.INVISIBLE
                titleView.visibility = View.INVISIBLE

                spinner.updateLayoutParams {
                    width = LayoutParams.MATCH_PARENT
                    height = 0.px
                }

                titleView.updateLayoutParams {
                    width = LayoutParams.MATCH_PARENT
                    height = 0.px
                }
            }
            field = value
        }

    /**
     * The initial false takes effect only once this setter runs, because init does not touch the
     * spinner's enabled state.
     */
    var spinnerEnabled: Boolean = false
        set(value) {
            field = value
            spinner.isEnabled = value
        }

    /**
     * The callback receives the picked label text, not an id or an index.
     */
    var onPaymentMethodCheck: (String) -> Unit = {}

    init {
        View.inflate(context, R.layout.uplist_spinner_view, this)
        spinner = findViewById(R.id.payment_method_spinner)
        // The callback maps the picked position back to its label through spinnerItems.
        spinner.initSimpleAdapter(spinnerItems, 0) { position ->
            onPaymentMethodCheck.invoke(spinnerItems[position])
        }

        titleView = findViewById(R.id.title)
        hintList = findViewById(R.id.description_list)
        // The RecyclerView needs a layout manager before it can lay out the hint rows, and this
        // one stacks them vertically.
        hintList.layoutManager = LinearLayoutManager(context)
        hintList.adapter = DescriptionAdapter(descriptionItems)

        val hintLayout: LinearLayout = findViewById(R.id.border_layout)
    }

    override fun execute() {
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }
}
