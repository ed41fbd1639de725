/*
 * Shows a titled drop-down of payment variants with a list of description rows beneath it, all
 * inflated from one layout. Setting variants refills the string list the spinner adapter was given
 * and restores the selection. Setting hint refills the list the description adapter reads. A pick
 * in the spinner is turned into a variant id and passed to onPaymentMethodCheck.
 */
package ru.zentevia.fragment.uplist.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.fragment.shopsettings.bankcard.view.DescriptionItem
import ru.zentevia.fragment.uplist.UplistFragmentContract
import ru.zentevia.utils.ext.dp
import ru.zentevia.core.utils.ext.initSimpleAdapter

class SpinnerView(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), UplistView {

	constructor(context: Context) : this(context, null, 0)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	/**
	 * Kotlin runs init blocks and property initializers in declaration order, so this inflate has
	 * to stay above the findViewById calls below. Without it they would find no children.
	 */
	init {
		View.inflate(context, R.layout.layout_uplist_payment_method, this)
	}

	var spinnerEnabled: Boolean = false
		set(value) {
			field = value
			spinner.isEnabled = value
		}

	/**
	 * Declared before spinner and description so both lists already exist when they are handed to
	 * the adapters. The setters below refill them in place and then notify.
	 */
	private val spinnerItems: MutableList<String> = mutableListOf()
	private val descriptionItems: MutableList<DescriptionItem> = mutableListOf()

	private val spinner: AppCompatSpinner = findViewById<AppCompatSpinner>(R.id.spinner).apply {
		initSimpleAdapter(spinnerItems, 0, ::onSpinnerSelected)
	}

	private val text: android.widget.TextView =
		findViewById<android.widget.TextView>(R.id.text)
	private val description: RecyclerView =
		findViewById<RecyclerView>(R.id.description).apply {
			layoutManager = LinearLayoutManager(context)
			adapter = DescriptionAdapter(descriptionItems)
		}

	var title: String = ""
		set(value) {
			field = value
			text.text = Html.fromHtml(value)
		}

	/**
	 * Collapses the spinner and the title to zero height instead of changing visibility, and keeps
	 * full width. The description list is left as it is.
	 */
	var visible: Boolean = true
		set(value) {
			field = value
			spinner.layoutParams = spinner.layoutParams.apply {
				if (value) {
					width = ViewGroup.LayoutParams.MATCH_PARENT
					height = ViewGroup.LayoutParams.WRAP_CONTENT
				} else {
					width = ViewGroup.LayoutParams.MATCH_PARENT
					height = 0.dp
				}
			}
			text.layoutParams = text.layoutParams.apply {
				if (value) {
					width = ViewGroup.LayoutParams.MATCH_PARENT
					height = ViewGroup.LayoutParams.WRAP_CONTENT
				} else {
					width = ViewGroup.LayoutParams.MATCH_PARENT
					height = 0.dp
				}
			}
		}

	var variants: List<UplistFragmentContract.View.CheckableData> = listOf()
		set(value) {
			field = value
			spinnerItems.clear()
			spinnerItems.addAll(value.map { it.label })
			(spinner.adapter as ArrayAdapter<String>).notifyDataSetChanged()
			// Selects the last variant flagged isSelected. With flags false, true, false, true the
			// index is 3. With none flagged, -1 is passed.
			spinner.setSelection(value.withIndex().reversed().firstOrNull { it.value.isSelected }?.index ?: -1)
		}

	var hint: List<DescriptionItem> = listOf()
		set(value) {
			field = value
			descriptionItems.clear()
			descriptionItems.addAll(value)
			description.adapter?.notifyDataSetChanged()
		}

	var onPaymentMethodCheck: (Int) -> Unit = {}

	/**
	 * Looks the position up in the current variants, so variants and spinnerItems must stay in the
	 * same order and length.
	 */
	private fun onSpinnerSelected(position: Int) {
		onPaymentMethodCheck(variants[position].variantId.toFloat().toInt())
	}

	override fun onStartDrawing() = Unit

}
