/*
 * Builds a card that shows an icon beside a fixed Russian sentence whose last word, "Подробнее",
 * is drawn in its own color. All setup runs in init. A RelativeLayout with 16dp margins is placed
 * inside the card. The icon is pinned to the left and centred vertically. The text is placed to
 * the right of the icon and stretches to the right edge.
 */
package ru.zentevia.fragment.shopsettings.safedeal.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

import ru.zentevia.R
import ru.zentevia.utils.ext.add
import ru.zentevia.utils.ext.alignParentLeft
import ru.zentevia.utils.ext.alignParentRight
import ru.zentevia.utils.ext.centerV
import ru.zentevia.utils.ext.dp
import ru.zentevia.utils.ext.relativeParams
import ru.zentevia.core.utils.ext.textSpSize
import ru.zentevia.utils.ext.toRightOf
import ru.zentevia.utils.ext.withMargin

class SafeDealSentenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): CardView(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * RelativeLayout rules such as toRightOf find the icon by these ids, so the two values only
     * need to differ within this layout.
     */
    private val iconViewId = 1
    private val infoViewId = 2

    private val iconView: ImageView
    private val infoView: TextView

    init {

        iconView = ImageView(context).apply {
            id = iconViewId
        }

        infoView = TextView(context).apply {
            id = infoViewId
        }



        val layoutRoot = RelativeLayout(context)
        val layoutRootParams = FrameLayout.LayoutParams(matchParent, wrapContent).apply {
            margin = 16.dp
        }
        addView(layoutRoot, layoutRootParams)

        // The icon must be added before the text, because the text's toRightOf rule refers to the
        // icon's id.
        relativeParams().alignParentLeft().centerV().add(iconView, layoutRoot)

        relativeParams().toRightOf(iconView).alignParentRight().centerV().withMargin(16.dp).add(infoView, layoutRoot)

        infoView.textSpSize(14)

        val sentence = "Получайте оплату за товары на карту, это безопасно и повышает доверие к вашим товарам. Подробнее"

        val wordToSpan = SpannableString(sentence)

        // The span runs from indexOf("Подробнее") to that index plus the word's 9 characters, so
        // only the final word is colored. The word must stay in the sentence, since indexOf would
        // otherwise return -1. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // uncolored.
        wordToSpan.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    "#F59500"
                )
            ),
            sentence.indexOf("Подробнее"),
            sentence.indexOf("Подробнее") + "Подробнее".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        infoView.text = wordToSpan
        iconView.setImageResource(R.drawable.ic_safe_deal_sentence)

    }


}
