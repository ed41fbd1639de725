/*
 * Renders an item's HTML text into the title view and, when the item carries masks, turns each
 * mask's fragment of that text into a clickable span in the primary color. A click opens a FAQ
 * page when the mask has a help id. Otherwise it looks up an action by the mask's id through an
 * action provider built on the view's context, and executes any action found. The title is
 * assigned several times inside bind, and only the final assignment in either branch stays on
 * screen.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.view

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Objects
import ru.zentevia.R
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.core.actions.CommonRouterImpl
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.presentation.fragment.faq.FaqPageFragment
import unnamed.ActionExecutor
import unnamed.AppUtils3

class DescriptionViewHolder(
    val rootView: View,
    val item: DescriptionItem,
    clickable: Boolean = true,
        ) : RecyclerView.ViewHolder(rootView) {


    /**
     * Reads only the item passed to the constructor, so a holder always shows the same item
     * however often bind is called.
     */
    fun bind() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            itemView.findViewById<TextView>(R.id.title).text = Html.fromHtml(item.text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            itemView.findViewById<TextView>(R.id.title).text = Html.fromHtml(item.text)
        }

        val textView = itemView.findViewById<TextView>(R.id.title)

        val tempHtml = item.text
        val maskIds = item.maskIds
        val html =  item.text

        // Both branches below replace this trimmed, legacy-mode text.
        textView.setText(
            HtmlCompat.fromHtml(
                tempHtml.trim().toString(),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ), TextView.BufferType.SPANNABLE
        )

        if (maskIds.isNotEmpty()) {
            // Spans are laid over the parsed item.text, so each mask is matched against the
            // rendered HTML.
            val ss = SpannableString(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
            // This loop variable shadows the holder's item, so inside the loop item means the mask
            // entry.
            for (item in maskIds) {
                StringUtils.setClickableSpannable(ss, item.mask, itemView.context.getColor(R.color.colorPrimary), object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // A help id takes priority; the action lookup by id runs only when helpId
                        // is null.
                        if (item.helpId != null) {
                            val args = Bundle().apply {
                                // The FAQ page receives the help id as a string under its idKey
                                // argument.
                                putString(FaqPageFragment.idKey, item.helpId!!.toString())
                            }
                            val fragment = FaqPageFragment().apply { arguments = args }
                            NavigationEvent.openFragment(fragment)
                        } else {
                            ActionProviderImpl(
                                CommonRouterImpl(
                                    Objects.requireNonNull(
                                        itemView.context
                                    )
                                )
                            )
                                .getAction(item.id)?.apply {
                                    ActionExecutor.execute(this, AppUtils3.parseJsonMap(""))
                                }
                        }
                    }
                })
            }
            // The spanned string replaces the text set earlier, so the spans are what the user
            // sees.
            itemView.findViewById<TextView>(R.id.title).text = ss
        } else {
            // Without masks, the text is parsed in legacy mode on API 24+, and with the
            // single-argument fromHtml on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemView.findViewById<TextView>(R.id.title).text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                itemView.findViewById<TextView>(R.id.title).text = Html.fromHtml(html)
            }
        }

        // Setting any click listener makes the layout clickable, so taps on it are consumed even
        // though nothing runs.
        itemView.findViewById<LinearLayout>(R.id.main_layout).setOnClickListener {

        }
    }
}
