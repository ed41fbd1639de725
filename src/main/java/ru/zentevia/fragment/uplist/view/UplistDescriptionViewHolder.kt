/*
 * Binds one DescriptionItem to a row. Its text is shown as HTML, and a tap anywhere on the
 * container view runs the item's action.
 */
package ru.zentevia.fragment.uplist.view

import android.content.Context
import android.text.Html
import android.view.View
import ru.zentevia.R

class UplistDescriptionViewHolder(
	override var context: Context,
	override var view: View,
	override var isClickable: Boolean = true
) : BaseUplistViewHolder(context, view, isClickable) {

	override fun bind(description: DescriptionItem) {
		view.findViewById<android.widget.TextView>(R.id.text).text = Html.fromHtml(description.text)
		view.findViewById<View>(R.id.container)
			.setOnClickListener { description.action() }
	}

}
