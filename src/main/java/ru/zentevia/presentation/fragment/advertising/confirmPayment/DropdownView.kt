/*
 * Shows a labelled selector that displays the name of its selected item. The label comes from
 * styled attributes. Setting the list, the position or the item all go through selectItem, which
 * keeps a non-empty list with at least one item selected and shows the first selected item's name.
 * A tap opens a selection dialog, and the fragment's onClick decides whether the pick is applied.
 */
package ru.zentevia.presentation.fragment.advertising.confirmPayment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ru.zentevia.R
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import unnamed.ValueFunction

class DropdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

	private val selectedText: TextView

	/**
	 * Keeps an item already flagged as selected, or else selects the first item. An empty list
	 * throws IndexOutOfBoundsException, because both branches index into it.
	 */
	var items: List<DropdownItem> = emptyList()
		set(value) {
			field = value
			val selected = items.firstOrNull { it.selected }
			if (selected != null) {
				selectItem(selected)
			} else {
				selectItem(items[0])
			}
		}
	/**
	 * Gives -1 when nothing is selected, for example before any list has been set. Reading
	 * selectedDropdown in that state throws.
	 */
	var selectedPosition: Int
		get() = items.indexOfFirst { it.selected }
		set(value) {
			selectItem(items[value])
		}
	var selectedDropdown: DropdownItem
		get() = items[selectedPosition]
		set(value) {
			selectItem(value)
		}

	var onClick: ValueFunction = ValueFunction { Unit }

	init {
		View.inflate(context, R.layout.confirm_payment_dropdown_view, this)

		val name = findViewById<TextView>(R.id.name)
		val icon: String
		selectedText = findViewById(R.id.selected_text)

		if (attrs != null) {
			val attributes = context.obtainStyledAttributes(attrs, R.styleable.DropdownView, 0, 0)
			// An absent attribute leaves the label empty.
			name.text = attributes.getString(1)
				?: ""
			icon = attributes.getString(0) ?: ""
			attributes.recycle()
		} else {
			icon = ""
		}

		// A tap lists the items (with one item or none there is nothing to choose); the picked one goes to onClick, which
		// the fragment answers true to select it. onClick is read at click time, so reassigning it later takes effect.
		setOnClickListener {
			if (items.size > 1) NavigationEvent.showDialog(FilterSelectItemDialog.newInstance(
				ArrayList(items.map { FilterSelectItemDialog.DropdownValue(it.id, it.name, defaultChecked = it.selected) }), name.text.toString(),
				ValueFunction { picked ->
					val item = items.first { it.id == (picked as FilterSelectItemDialog.DropdownValue).id }
					if (onClick.invoke(item) == true) selectItem(item)
					Unit
				}))
		}
	}

	/**
	 * Equality is data-class equality over all four fields, including selected. Every item equal
	 * to the argument is flagged.
	 */
	internal fun selectItem(item: DropdownItem) {
		items.forEach {
			it.selected = it == item
		}

		// If the argument matches no entry, the first item is selected instead. This also throws
		// on an empty list.
		if (items.none { it.selected }) {
			items[0].selected = true
		}

		// With equal duplicates flagged, only the first one's name is shown.
		for (it in items) {
			if (it.selected) {
				selectedText.setText(it.name)
				break
			}
		}
	}

	data class DropdownItem(
		val id: String,
		var selected: Boolean,
		val name: String,
		val icon: Int = 0,
	)
}
