/*
 * Binds one SafeDealElement to a row: a click runs its onClick, the icon comes from iconUrl or
 * iconId, and the title and optional description are filled in.
 */
package ru.zentevia.fragment.workpage.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.pictures.PicassoHttps
import ru.zentevia.utils.ext.dp

class SafeDealHolder(itemView: View, val element: SafeDealElement) : RecyclerView.ViewHolder(itemView) {
    fun bind() {
        // The click runs the element's own callback, so each row's action is fixed when the holder
        // is created.
        itemView.setOnClickListener { element.onClick() }
        // A null or empty URL falls back to iconId; any other URL goes to Picasso, resized to 17 dp square.
        if (!element.iconUrl.isNullOrEmpty()) {
            PicassoHttps.with(itemView.context)
                .load(element.iconUrl)
                .resize(17.dp, 17.dp)
                .into(itemView.findViewById<ImageView>(R.id.workpage_safedeal_icon))
        } else {
            itemView.findViewById<ImageView>(R.id.workpage_safedeal_icon).setImageResource(element.iconId)
        }
        itemView.findViewById<TextView>(R.id.workpage_safedeal_title).text = element.title

        // A null or empty description leaves the description view's text and visibility as the
        // layout set them.
        if (!element.description.isNullOrEmpty()) {
            with(itemView.findViewById<TextView>(R.id.workpage_safedeal_description)) {
                text = element.description
                visibility = View.VISIBLE
            }
        }
    }
}
