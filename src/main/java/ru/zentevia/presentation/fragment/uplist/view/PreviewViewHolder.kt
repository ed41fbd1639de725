/*
 * Binds a DescriptionItem's HTML text into a TextView, appends a calendar icon after it, and makes
 * the item container forward taps to that text view.
 */
package ru.zentevia.presentation.fragment.uplist.view

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView

import ru.zentevia.R
import ru.zentevia.common.utils.CenteredImageSpan

class PreviewViewHolder(val context: Context, itemView: View, layoutRes: Boolean = true) : BaseUplistViewHolder(context, itemView, layoutRes) {

    override fun bind(item: DescriptionItem) {
        val view: TextView = itemView.findViewById(R.id.fragment_recommendation_preview_text)
        view.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(item.text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(item.text)
        }
        // ImageSpan.ALIGN_CENTER exists from API 29 (Q); earlier versions use CenteredImageSpan
        // instead.
        val imageSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ImageSpan(view.context, R.drawable.ic_calendar, ImageSpan.ALIGN_CENTER)
        } else {
            CenteredImageSpan(
                view.context, R.drawable.ic_calendar
            )
        }
        val b = SpannableStringBuilder()
        b.append(SpannedString.valueOf(view.text))
        // A no-break space and two spaces are appended, and the span covers only the last one. For
        // "Mon" the length becomes 6, and the icon replaces the character at index 5.
        b.append("\u00A0  ")
        b.setSpan(imageSpan, b.length - 1, b.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        view.text = b
        // callOnClick runs whatever click listener the text view has.
        itemView.findViewById<View>(R.id.uplist_item_container).setOnClickListener {
            view.callOnClick()
        }
    }
}
