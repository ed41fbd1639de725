/*
 * Shows postal delivery details for a purchase: a logo, a caption built from the track number and
 * the post caption, and service rules. The layout is inflated into this vertical LinearLayout
 * once, in init. bind reads an EntityPurchaseExtra, hides the caption, logo and rules, and then
 * shows only what the data supports. logoUrl must be set before bind, because bind checks it to
 * decide whether the logo is visible. setInfoVisible toggles the content container separately from
 * bind.
 */
package ru.zentevia.presentation.view.trades

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import ru.zentevia.R
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchaseExtra
import ru.zentevia.presentation.view.PicassoImageView

import unnamed.BundleFactory
import unnamed.ComposeUtils2

class RussianPostView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : LinearLayout(context, attrs,defStyleAttr) {

    private val logoImage: PicassoImageView
    private val infoView: View
    private val serviceRulesView: TextView
    private val separatorView: View
    private val captionView: TextView

    // The setter starts loading the image at once; bind only reads the value to set the logo's
    // visibility.
    var logoUrl: String = ""
        set(value) {
            field = value
            logoImage.loadImage(value)
        }

    init {
        orientation = VERTICAL
        // Inflating with this as the root attaches the layout's views to this view, so lookups
        // through either inflate or this find them.
        val inflate: View = inflate(context, R.layout.layout_russian_post,this)
        logoImage = inflate.findViewById<PicassoImageView>(R.id.russian_post_logo)!!
        infoView = inflate.findViewById(R.id.russian_post_content)!!
        serviceRulesView = findViewById(R.id.russian_post_service_rules)!!
        separatorView = inflate.findViewById(R.id.russian_post_separator)!!
        captionView = inflate.findViewById(R.id.russian_post_text)!!
    }

    fun bind(extra : EntityPurchaseExtra) {
        var beforeCaption = context.getString(R.string.russion_post_number_title)
        val trackNumber = extra.serviceTrackNumber
        val secondCaption = extra.servicePostCaption
        val missDeadline = extra.missDeadline
        val serviceRules = extra.serviceRules
        // The two-line caption is used only when the trimmed track number is non-empty and
        // BundleFactory.textLength reports the post caption as longer than zero; otherwise a
        // string resource is used.
        val postCaptionText =
            if (trackNumber
                    .trim()
                    .toString().isNotEmpty() && BundleFactory.textLength(secondCaption) > 0
            ) {
                ComposeUtils2.concat(trackNumber, "\n", secondCaption)
            } else {
                context.resources.getString(2131953374)
            }
        // Everything starts hidden so a reused view keeps no earlier state; when missDeadline is
        // true, these three views stay hidden.
        serviceRulesView.visibility = View.GONE
        logoImage.visibility = View.GONE
        captionView.visibility = View.GONE
        if (!missDeadline) {
            captionView.visibility = View.VISIBLE
            if (BundleFactory.textLength(logoUrl) > 0) {
                logoImage.visibility = View.VISIBLE
            } else {
                logoImage.visibility = View.GONE
            }
            // Case-sensitive search; for "AB123\nText" with track "AB123", start is 0 and
            // characters 0..5 become bold and 1.5 times larger. The resource fallback text may not
            // contain the number, and then the HTML branch runs.
            if (BundleFactory.textLength(trackNumber) > 0 && postCaptionText.indexOf(trackNumber, 0, false) >= 0) {
                // This path sets spans on the plain text; any HTML markup in it is not parsed.
                val span: Spannable = SpannableStringBuilder(postCaptionText)
                val start: Int = postCaptionText.indexOf(trackNumber, 0, false)
                span.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + trackNumber.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    RelativeSizeSpan(1.5f),
                    start,
                    start + trackNumber.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                captionView.text = span
            } else if (BundleFactory.textLength(postCaptionText) > 0) {
                // FROM_HTML_MODE_COMPACT needs API 24; older devices use the deprecated
                // one-argument overload.
                if (Build.VERSION.SDK_INT >= 24) {
                    captionView.text = Html.fromHtml(
                        postCaptionText,
                        FROM_HTML_MODE_COMPACT
                    )
                } else {
                    @Suppress("DEPRECATION")
                    captionView.text = Html.fromHtml(postCaptionText)
                }
            } else {
                captionView.visibility = View.GONE
            }
            // && binds tighter than ||, so rules show when serviceRules is non-empty and isSdek is
            // false, or when bottomServiceRules is non-empty.
            if (BundleFactory.textLength(serviceRules) > 0 && !extra.isSdek
                    || (extra.bottomServiceRules != null
                        && extra.bottomServiceRules.isNotEmpty())
            ) {
                serviceRulesView.visibility = View.VISIBLE
                // bottomServiceRules wins over serviceRules when both are present.
                beforeCaption =
                    if (extra.bottomServiceRules != null
                        && extra.bottomServiceRules.isNotEmpty()
                    ) {
                        extra.bottomServiceRules
                    } else {
                        serviceRules
                    }
                if (Build.VERSION.SDK_INT >= 24) {
                    serviceRulesView.text =
                        Html.fromHtml(beforeCaption, FROM_HTML_MODE_COMPACT)
                } else {
                    @Suppress("DEPRECATION")
                    serviceRulesView.text = Html.fromHtml(beforeCaption)
                }
            }
        }
    }


    // Touches only the content container; bind never changes its visibility.
    fun setInfoVisible(visible: Boolean) {
        infoView.visibility = if (visible) VISIBLE else GONE
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
