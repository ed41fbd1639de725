/*
 * Shows Russian Post delivery details for a purchase inside a vertical LinearLayout built from one
 * inflated layout. Callers attach click actions to the track-number and return-payment buttons,
 * switch those buttons on or off, and set logoUrl, which loads the logo at once. appendTrackNumber
 * first hides the logo, rules and track text. Unless the deadline was missed, it then fills and
 * shows them from the purchase, and it never touches the buttons.
 */
package ru.zentevia.ui.view.trades

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import ru.zentevia.R
import ru.zentevia.server.entities.purchase.get.EntityPurchaseExtra
import ru.zentevia.presentation.view.PicassoImageView

class RussianPostView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Setting this loads the image right away, but the logo is shown or hidden only on the next
     * appendTrackNumber call.
     */
    var logoUrl: String = ""
        set(value) {
            field = value
            logoView.forceLoading(value)
        }

    private val logoView: PicassoImageView
    private val appendTrackNumberButton: View
    private val rulesView: TextView
    private val returnPaymentButton: View
    private val trackNumberInfo: TextView

    init {
        orientation = VERTICAL

        View.inflate(context, R.layout.layout_post_of_russia_info, this).run {
            logoView = findViewById(R.id.logo)
            appendTrackNumberButton = findViewById(R.id.append_track_number)
            rulesView = findViewById(R.id.rules)
            returnPaymentButton = findViewById(R.id.return_payment)
            trackNumberInfo = findViewById(R.id.track_number_info)
        }
    }

    fun trackButtonPressed(action: () -> Unit) {
        // Each call replaces the previous click action.
        appendTrackNumberButton.setOnClickListener { action() }
    }

    fun returnPaymentButton(action: () -> Unit) {
        returnPaymentButton.setOnClickListener { action() }
    }

    fun changeButtonsVisibility(isVisible: Boolean) {
        changeAppendTrackNumberButtonVisibility(isVisible)
        changeReturnPaymentButtonVisibility(isVisible)
    }

    fun changeAppendTrackNumberButtonVisibility(isVisible: Boolean) {
        // GONE also takes the button out of the layout, so its space closes up.
        appendTrackNumberButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun changeReturnPaymentButtonVisibility(isVisible: Boolean) {
        returnPaymentButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun appendTrackNumber(purchase: EntityPurchaseExtra) {
        val template = context.getString(R.string.russian_post_track_number_mask)

        val trackNumber = purchase.serviceTrackNumber
        val caption = purchase.servicePostCaption
        val missDeadline = purchase.missDeadline
        val rules = purchase.serviceRules

        // Both parts must be non-blank. Track "AB12" with caption "Post" gives "AB12\nPost". A
        // track with a blank caption falls back to the message string.
        val fullLabel = when {
            trackNumber.trim().isNotEmpty() && caption.trim().isNotEmpty() ->
                "$trackNumber\n$caption"
            else -> context.resources.getString(R.string.russian_post_track_number_message)
        }

        // All flags default to false, so updateUi() with no arguments hides the rules, the logo
        // and the track text together.
        fun updateUi(
                showRules: Boolean = false,
                showRussianPostInfo: Boolean = false,
                showLogo: Boolean = false
        ) {
            rulesView.visibility = if (showRules) View.VISIBLE else View.GONE
            logoView.visibility = if (showLogo) View.VISIBLE else View.GONE
            trackNumberInfo.visibility = if (showRussianPostInfo) View.VISIBLE else View.GONE
        }

        fun appendTrackNumberInfo() {
            when {
                // A non-blank logoUrl overrides the hidden state set by updateUi.
                logoUrl.trim().isNotEmpty() -> logoView.visibility = View.VISIBLE
                else -> logoView.visibility = View.GONE
            }

            when {
                trackNumber.trim().isNotEmpty() -> {
                    val span = SpannableStringBuilder(fullLabel)
                    // For "AB12\nPost", start is 0 and end is 4, so the first four characters are
                    // bold and 1.5 times larger. This branch shows the label as plain text, not
                    // HTML.
                    val start = fullLabel.indexOf(trackNumber)
                    // The label may not contain the track number when the caption is blank
                    if (start >= 0) {
                        val end = start + trackNumber.length
                        span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        span.setSpan(RelativeSizeSpan(1.5f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    trackNumberInfo.text = span
                }
                // This branch is reached only with a blank track number, so the label here is
                // always the message resource, parsed as HTML.
                fullLabel.trim().isNotEmpty() -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        trackNumberInfo.text = Html.fromHtml(fullLabel, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
                    } else {
                        @Suppress("DEPRECATION")
                        trackNumberInfo.text = Html.fromHtml(fullLabel)
                    }
                }
                else -> {
                    // Reached only if the message resource itself is blank.
                    trackNumberInfo.visibility = View.GONE
                }
            }
        }

        fun appendRules() {
            // With blank rules, rulesView stays hidden from the reset and keeps its old text.
            if (rules.trim().isNotEmpty()) {
                rulesView.visibility = View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    rulesView.text = Html.fromHtml(rules, Html.FROM_HTML_MODE_COMPACT or
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
                } else {
                    @Suppress("DEPRECATION")
                    rulesView.text = Html.fromHtml(rules)
                }
            }
        }

        // The reset comes first so a reused view does not keep the previous purchase's visibility.
        updateUi()

        // After a missed deadline the logo, rules and track text all stay hidden.
        if (missDeadline) return

        updateUi(showRussianPostInfo = true)
        appendTrackNumberInfo()
        appendRules()
    }
}
