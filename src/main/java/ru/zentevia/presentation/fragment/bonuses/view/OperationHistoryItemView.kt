/*
 * Renders one operations-history block as a vertical white column: a titled header followed by a
 * list of text rows. Each row starts from the raw text in one colour, gains the spans that
 * MaskIdsUtils produces for its mask ids, and ends with a badge span for each badge. Links in the
 * rows respond to taps because each row uses LinkMovementMethod. bindBlock only appends children,
 * so the caller must clear the view before binding it again.
 */
package ru.zentevia.presentation.fragment.bonuses.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat

import ru.zentevia.R
import ru.zentevia.core.networking.entities.bonuses.OperationHistoryItemDataUIModel
import ru.zentevia.core.utils.MaskIdsUtils
import ru.zentevia.presentation.fragment.bonuses.utils.BadgeSpan

import unnamed.AppHelpers.dpToPx
import unnamed.ViewUtils2.setRoundedBackground

class OperationHistoryItemView(context: Context) : LinearLayout(context) {

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
    }

    /**
     * Each call adds a new title and row list below any earlier ones and removes nothing.
     */
    fun bindBlock(block: OperationHistoryItemDataUIModel) {
        val blockTitle = block.blockTitle
        val blockContent = block.blockContent

        val textView = TextView(context)
        val lp = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(0, dpToPx(20), 0, 0)
        textView.layoutParams = lp
        textView.setTextColor(textView.context.getColor(R.color.black_again))
        textView.textSize = 14f

        val paddingDp = dpToPx(10)
        textView.setPadding(paddingDp, paddingDp, paddingDp, paddingDp)
        // An empty title still adds its padded TextView; only the rounded background is left out.
        if (blockTitle != "")
            setRoundedBackground(
                textView,
                dpToPx(2),
                textView.context.getColor(R.color.about_expired_bonus_background)
            )
        textView.text = HtmlCompat.fromHtml(blockTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)

        addView(textView)

        val listContentView = LinearLayout(context)
        listContentView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        listContentView.orientation = VERTICAL

        // A null content list still adds the empty row container, so the block shows just its
        // title.
        if (blockContent != null) {
            blockContent.forEach { content ->
                val itemTextBuilder = SpannableStringBuilder(content.text)
                itemTextBuilder.setSpan(
                    ForegroundColorSpan(listContentView.context.getColor(R.color.material_dynamic_neutral20)),
                    0,
                    itemTextBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val maskIdsUtils = MaskIdsUtils()
                val proviededText = maskIdsUtils.bindActionsProvider(
                    content.text,
                    content.maskIds,
                    listContentView.context
                )
                // The spans are copied at the same offsets, which match only while the provided
                // text keeps the raw text's length and order; Object::class.java picks up spans of
                // every type.
                proviededText.getSpans(0, proviededText.length, Object::class.java).forEach { span ->
                    itemTextBuilder.setSpan(
                        span,
                        proviededText.getSpanStart(span),
                        proviededText.getSpanEnd(span),
                        proviededText.getSpanFlags(span)
                    )
                }
                // This space separates the row text from the first badge and stays outside every
                // badge span.
                itemTextBuilder.append(" ")
                var badgeStartIndex = itemTextBuilder.length
                content.badgeList?.forEach { bonusBadgeData ->
                    itemTextBuilder.append(" ${bonusBadgeData.text} ")
                    itemTextBuilder.setSpan(
                        BadgeSpan(
                            bonusBadgeData.text,
                            Color.parseColor(bonusBadgeData.background),
                            Color.parseColor(bonusBadgeData.color)
                        ),
                        badgeStartIndex,
                        itemTextBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The next badge's span begins where this one ended, so badge spans never
                    // overlap.
                    badgeStartIndex = itemTextBuilder.length
                }
                val textView = TextView(listContentView.context)
                textView.setPadding(0, dpToPx(12), 0, 0)
                textView.text = itemTextBuilder
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.textSize = 16f
                listContentView.addView(textView)
            }
        }

        addView(listContentView)
    }
}
