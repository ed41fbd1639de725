/*
 * Formatting helpers for cart prices. One builds bold price text followed by plain text, one shows
 * a current price in orange bold, and one shows an old price in gray with a strike-through. Both
 * setters also make the view visible.
 */
package ru.zentevia.presentation.fragment.cart.first.additionally

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.zentevia.R

object CartUtils {
    fun workPriceWithText(price: String, text: String): SpannableStringBuilder {
        val priceText = SpannableStringBuilder()
        val spannableString = SpannableString(price)
        // StyleSpan(1) is bold, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text added later at
        // either edge does not inherit the bold.
        spannableString.setSpan(StyleSpan(1), 0, price.length, 33)
        priceText.append(spannableString)
        // The trailing text is appended without any span and stays in the regular style: a price
        // of "500" with " each" shows only "500" in bold.
        priceText.append(text)
        return priceText
    }

    fun setWorkPrice(priceView: TextView, price: String) {
        priceView.setTextColor(ContextCompat.getColor(priceView.context, R.color.orange_primary))
        priceView.text = price
        // Style 1 is Typeface.BOLD.
        priceView.setTypeface(null, 1)
        priceView.visibility = View.VISIBLE
    }

    fun setOldWorkPrice(priceView: TextView, oldPrice: String) {
        // The strike flag is OR-ed into the existing paint flags, which keeps any other flags
        // already set on the view.
        priceView.setTextColor(ContextCompat.getColor(priceView.context, R.color.gray_zentevia))
        priceView.text = oldPrice
        // Strike-through flag
        priceView.paintFlags = priceView.paintFlags or 16
        priceView.visibility = View.VISIBLE
    }
}
