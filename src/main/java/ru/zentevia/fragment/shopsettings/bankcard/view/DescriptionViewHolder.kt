/*
 * Shows one DescriptionItem. bind renders the item's text as HTML into R.id.text and invokes its
 * action when the R.id.container layout is tapped. The item is fixed at construction, so bind
 * takes no argument.
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R

class DescriptionViewHolder(
    var view: View,
    var description: DescriptionItem,
    var isClickable: Boolean = true
): RecyclerView.ViewHolder(view) {
    fun bind() {
        view.findViewById<TextView>(R.id.text).text = Html.fromHtml(description.text)
        view.findViewById<LinearLayout>(R.id.container).setOnClickListener {
            description.action.invoke()
        }
    }
}
