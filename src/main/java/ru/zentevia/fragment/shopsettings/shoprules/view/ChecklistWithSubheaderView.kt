/*
 * Shows a checklist-with-subheader block inflated from a layout: a top check mark, a title, an
 * optional subtitle and a nested CheckListView of rows. Rows are pushed into the nested list
 * through items. Tapping the container runs whatever pressed currently holds.
 */
package ru.zentevia.fragment.shopsettings.shoprules.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.zentevia.R
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract

class ChecklistWithSubheaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * As in the row view, the default false leaves the layout's image in place until isChecked is
     * first assigned.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            if (isChecked) {
                checkbox.setImageResource(R.drawable.ic_selected_mark)
            } else {
                checkbox.setImageResource(R.drawable.ic_unselected_mark)
            }
        }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var subtitle: CharSequence
        get() = subtitleView.text
        set(value) {
            // An empty subtitle hides its view with GONE so that it takes no space. Any non-empty
            // text shows the view again.
            if (value.isEmpty()) {
                subtitleView.visibility = View.GONE
                subtitleView.text = ""
            } else {
                subtitleView.visibility = View.VISIBLE
                subtitleView.text = value
            }
        }

    // The setter only refreshes the displayed checklist; the stored value is left unchanged.
    var items: List<ShopRulesFragmentContract.View.CheckListSubheaderData> = emptyList()
        set(value) {
            checklist.updateData(value)
        }

    /**
     * Defaults to a no-op, so taps do nothing until a callback is assigned. The click listener
     * reads it at tap time, so reassigning it takes effect at once.
     */
    var pressed: () -> Unit = {}

    private val checkbox: ImageView
    private val titleView: TextView
    private val subtitleView: TextView
    private val checklist: CheckListView
    private val container: ConstraintLayout

    init {
        inflate(context, R.layout.layout_shop_rules_checklist_with_subheader, this)
        checkbox = findViewById<ImageView>(R.id.common_checkbox)
        titleView = findViewById<TextView>(R.id.subheader)
        subtitleView = findViewById<TextView>(R.id.caption)
        checklist = findViewById<CheckListView>(R.id.checklist)
        container = findViewById<ConstraintLayout>(R.id.container)

        // Only the container listens for taps here, because the nested rows are set to take no
        // clicks by their holder.
        container.setOnClickListener {
            pressed()
        }
    }
}
