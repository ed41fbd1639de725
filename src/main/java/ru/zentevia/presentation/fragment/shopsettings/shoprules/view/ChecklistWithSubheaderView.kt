/*
 * A selectable block with a title, an optional subtitle, a nested CheckListView of sub-items and a
 * selection marker shown either as a check icon or as a radio button. A tap on the inner container
 * calls the pressed lambda, which the owner replaces. The view never changes its own checked state
 * on tap. setChecked updates both markers and setRadio picks which one is visible, so the two
 * calls can come in either order.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.zentevia.R
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.CheckListSubheaderData

class ChecklistWithSubheaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var subtitle: CharSequence
        get() = subtitleView.text
        set(value) {
            // An empty subtitle clears the text and uses GONE, so the row takes no space in the
            // layout.
            if (value.isNotEmpty()) {
                subtitleView.text = value
                subtitleView.visibility = View.VISIBLE
            } else {
                subtitleView.text = ""
                subtitleView.visibility = View.GONE
            }
        }

    /**
     * Defaults to a no-op, so a tap before an owner assigns it does nothing.
     */
    var pressed : (() -> Unit) = {}

    private val titleView: TextView

    private val subtitleView: TextView

    private val listView: CheckListView

    private val checkIcon: ImageView

    private val radioButton: RadioButton

    init {
        inflate(context, R.layout.shop_rule_cheklist_with_header_layout, this)
        checkIcon = findViewById(R.id.check_icon)
        titleView = findViewById(R.id.title_view)
        subtitleView = findViewById(R.id.subtitle_view)
        listView = findViewById(R.id.check_list_view)
        val container = findViewById<ConstraintLayout>(R.id.container_view)
        radioButton = findViewById(R.id.radio)
        // The listener is set on the inner container view, not on this layout itself.
        container.setOnClickListener {
            pressed.invoke()
        }
    }

    var items: List<CheckListSubheaderData>
        get() = emptyList()
        set(value) {
            // The setter copies the new entries into the list view's own items and calls
            // notifyDataSetChanged, which rebinds every row.
            listView.let {
                it.items.clear()
                it.items.addAll(value)
                it.adapter?.notifyDataSetChanged()
            }
        }


    fun setChecked(value: Boolean) {
        if (value) {
            checkIcon.setImageResource(R.drawable.ic_check_selected)
        } else {
            checkIcon.setImageResource(R.drawable.ic_check_unselected)
        }
        // The radio button follows the value even while hidden, so switching to radio mode with
        // setRadio shows the current state.
        radioButton.isChecked = value
    }

    fun setRadio(value: Boolean) {
        if (value) {
            radioButton.visibility = View.VISIBLE
            checkIcon.visibility = View.GONE
        } else {
            radioButton.visibility = View.GONE
            checkIcon.visibility = View.VISIBLE
        }
    }

}
