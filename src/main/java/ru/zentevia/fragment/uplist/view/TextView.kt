/*
 * A clickable text cell inflated from one layout. The text is rendered as HTML, and a tap calls
 * whatever onPressed holds at that moment.
 */
package ru.zentevia.fragment.uplist.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R

class TextView(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), UplistView {

	constructor(context: Context) : this(context, null, 0)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	init {
		View.inflate(context, R.layout.simple_text_container, this)
	}

	/**
	 * The lambda reads onPressed only when the tap happens, so assigning onPressed after
	 * construction still takes effect.
	 */
	private val textView: AppCompatTextView = findViewById<AppCompatTextView>(R.id.text).apply {
		setOnClickListener { onPressed() }
	}
	var text: String = ""
		set(value) {
			field = value
			textView.text = Html.fromHtml(value)
		}
	var onPressed: () -> Unit = {}

	override fun onStartDrawing() = Unit

}
