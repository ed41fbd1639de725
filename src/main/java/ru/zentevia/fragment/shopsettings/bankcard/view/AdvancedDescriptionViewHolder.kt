/*
 * Renders one DescriptionWithMaskItem into the row's text view, either as text with clickable
 * masked fragments or as parsed HTML.
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.core.utils.StringUtils

class AdvancedDescriptionViewHolder(var view:View, var item:DescriptionWithMaskItem):RecyclerView.ViewHolder(view) {
    fun bind() {
        // With masks, the raw text becomes a SpannableString with each mask's substring made
        // clickable. Without masks, the text is parsed as HTML instead.
        if(item.masks.isNotEmpty()) {
            val spannable = SpannableString(item.text)
            for(mask in item.masks) {
                // Each span runs its mask's action when tapped and is coloured with the fixed hex
                // value. StringUtils decides how the mask text is located in the spannable.
                StringUtils.setClickableSpannable(spannable, mask.text, Color.parseColor("#FD7801"),
                    object:ClickableSpan() {
                        override fun onClick(widget:View) {
                            mask.action.invoke()
                        }
                    }
                )

            }
            view.findViewById<TextView>(R.id.text).apply {
                text = spannable
                // LinkMovementMethod is needed for taps to reach ClickableSpan.onClick; without
                // it, the spans are drawn but never respond.
                movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            view.findViewById<TextView>(R.id.text).text = Html.fromHtml(item.text)
        }
    }
}
