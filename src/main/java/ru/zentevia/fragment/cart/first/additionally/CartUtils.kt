/*
 * Builds styled price text for cart views. setWorkPrice and setOldWorkPrice fill price_with_value
 * with the price and take the label length from a resource integer. They then style everything
 * from one character past that length. The current price becomes bold orange; the old price is
 * normal gray with a transparent label, and the whole view is struck through. workPriceWithText is
 * independent: it bolds the whole price and appends plain text.
 */
package ru.zentevia.fragment.cart.first.additionally

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.zentevia.R
import ru.zentevia.utils.ext.fetch

object CartUtils {

    fun workPriceWithText(price: String, text: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val priceBold = SpannableString(price)
        // With SPAN_EXCLUSIVE_EXCLUSIVE, the appended text does not inherit the bold. For "500"
        // plus " per item", only "500" is bold.
        priceBold.setSpan(StyleSpan(BOLD), 0, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(priceBold)
        builder.append(text)
        return builder
    }

    /**
     * priceLabelLength is the start offset of both spans. If it exceeds text.length, setSpan
     * throws.
     */
    private fun workPrice(text: String, priceLabelLength: Int, color: Int): Spannable {
        val spannable: Spannable = SpannableString(text)
        spannable.setSpan(
                ForegroundColorSpan(color),
                priceLabelLength,
                text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannable.setSpan(
                StyleSpan(BOLD),
                priceLabelLength,
                text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun oldWorkPrice(text: String, priceLabelLength: Int, color: Int): Spannable {

        val spannable: Spannable = SpannableString(text)
        spannable.setSpan(
                ForegroundColorSpan(color),
                priceLabelLength,
                text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // hide the price label
        spannable.setSpan(
                ForegroundColorSpan(Color.TRANSPARENT),
                0,
                priceLabelLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // An explicit NORMAL span keeps the old price unbolded while it shares the formatting of
        // the current price.
        spannable.setSpan(
                StyleSpan(NORMAL),
                priceLabelLength,
                text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    fun setWorkPrice(priceView: TextView, price: String) {
        val context = priceView.context
        val priceLabel = String.format(context.getString(R.string.price_with_value), price)
        val priceLabelLength = context.fetch(R.integer.price_label_length)
        // The +1 moves the start one character past the label: with a resource value of 4, the
        // orange bold spans begin at offset 5.
        priceView.text = workPrice(
                priceLabel,
                priceLabelLength + 1,
                ContextCompat.getColor(context, R.color.orange_primary)
        )
    }

    fun setOldWorkPrice(oldPriceView: TextView, oldPrice: String) {
        val context = oldPriceView.context
        val priceLabel = String.format(context.getString(R.string.price_with_value), oldPrice)
        val priceLabelLength = context.fetch(R.integer.price_label_length)
        oldPriceView.text = oldWorkPrice(
                priceLabel,
                priceLabelLength + 1,
                ContextCompat.getColor(context, R.color.gray_zentevia)
        )
        // The or keeps the view's existing paint flags. The strike-through then covers the whole
        // text, including the transparent label.
        oldPriceView.paintFlags = oldPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The view is always made visible here; nothing in this method hides it again.
        oldPriceView.visibility = View.VISIBLE
    }

}
