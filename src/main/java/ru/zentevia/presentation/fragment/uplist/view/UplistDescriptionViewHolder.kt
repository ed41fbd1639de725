/*
 * Binds one description row by rendering the item's text as HTML into the title view and
 * forwarding taps on the border layout to that item's own onPressed.
 */
package ru.zentevia.presentation.fragment.uplist.view

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import ru.zentevia.R

class UplistDescriptionViewHolder(
    context: Context,
    private val view: View,
    useRoundCorners: Boolean = true
) : BaseUplistViewHolder(context, view, useRoundCorners) {

    override fun bind(item: DescriptionItem) {
        item.text.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.findViewById<TextView>(R.id.title).text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            } else {
                view.findViewById<TextView>(R.id.title).text = Html.fromHtml(it)
            }
        }

        // A new listener is set on every bind, so a reused holder only triggers the item it was
        // bound to last.
        view.findViewById<View>(R.id.border_layout).setOnClickListener {
            item.onPressed.invoke()
        }
    }
}
