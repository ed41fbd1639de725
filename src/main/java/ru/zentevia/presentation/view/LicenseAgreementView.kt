/*
 * Shows a consent sentence in one TextView, picking the string resource by rulesTemplate and
 * making the rules and privacy phrases clickable. The three link texts and the template come from
 * styled XML attributes or fall back to string resources. Each property setter rebuilds the text
 * through refreshText. bindClickableText colours and links one phrase, and LinkMovementMethod lets
 * taps reach those spans.
 */
package ru.zentevia.presentation.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat

import ru.zentevia.R

class LicenseAgreementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Built with the same attrs and defStyleAttr as the frame. Its first text is unformatted, and
     * refreshText replaces it during init. It must be declared before init because the setters
     * called there use it.
     */
    private val textView: TextView = TextView(context, attrs, defStyleAttr).apply {
        val text =   context.getString(R.string.auth_politics)
        setText(text)
        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        id = R.id.data_value_promo
        setTextColor(context.getColor(R.color.cgray55))
        movementMethod = LinkMovementMethod.getInstance()
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * The empty initialisers bypass the setters; only later assignments rebuild the text.
     */
    var rulesButtonText = ""
        set(value) {
            field = value
            refreshText()
        }
    var privacyButtonText = ""
        set(value) {
            field = value
            refreshText()
        }
    var agreementLicenseBtnText = ""
        set(value) {
            field = value
            refreshText()
        }

    /**
     * Recognised values are "with_rules", "template_without_press_btn" and "only_rules"; any other
     * value selects auth_politics_2.
     */
    var rulesTemplate = "with_rules"
        set(value) {
            field = value
            refreshText()
        }

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        if (attrs != null) {
            val styledAttrs =
                context.obtainStyledAttributes(attrs, R.styleable.LicenseAgreementView, 0, 0)
            // Attributes are read by index within the LicenseAgreementView styleable. Each value
            // found goes through its setter, so text may be rebuilt up to four times here.
            styledAttrs.getString(2)?.let {
                rulesButtonText = it
            }
            styledAttrs.getString(1)?.let {
                privacyButtonText = it
            }
            styledAttrs.getString(0)?.let {
                agreementLicenseBtnText = it
            }
            styledAttrs.getString(3)?.let {
                rulesTemplate = it
            }
            styledAttrs.recycle()
        }
        // Falls back to resources when no attribute was given and also when the attribute is an
        // empty string.
        rulesButtonText = rulesButtonText.ifEmpty { context.getString(R.string.auth_rules) }
        privacyButtonText = privacyButtonText.ifEmpty { context.getString(R.string.auth_personal_data_agreement) }
        agreementLicenseBtnText = agreementLicenseBtnText.ifEmpty { context.getString(R.string.auth_agreement) }
        addView(textView)
        refreshText()
    }

    /**
     * Only the first occurrence of fragment gets the span. Callers check contains first, so
     * indexOf never returns -1 here. For example, fragment "rules" in "Accept the rules" spans 11
     * to 16.
     */
    private fun bindClickableText(text: SpannableString, fragment: String, clickAction: () -> Unit) {
        val span = object : ClickableSpan() {
            override fun onClick(view: View) = clickAction()
            // Links take the cshopitem11 colour and are drawn without an underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.getColor(R.color.cshopitem11)
                ds.isUnderlineText = false
            }
        }
        val startIndex = text.toString().indexOf(fragment)
        val endIndex = text.toString().indexOf(fragment) + fragment.length
        text.setSpan(
            span,
            startIndex, endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * agreementLicenseBtnText is formatted into every template except
     * "template_without_press_btn". Phrases are linked only when they are non-empty and appear in
     * the formatted result.
     */
    private fun refreshText() {
        val spanText = when (rulesTemplate) {
            "with_rules" -> {
                context.getString(
                    R.string.auth_politics,
                    agreementLicenseBtnText
                )
            }
            "template_without_press_btn" -> {
                context.getString(R.string.auth_politics_without_button)
            }
            "only_rules" -> {
                context.getString(
                    R.string.auth_politics_rules_only,
                    agreementLicenseBtnText
                )
            }
            else -> {
                context.getString(
                    R.string.auth_politics_2,
                    agreementLicenseBtnText
                )
            }
        }
        val spannableString = SpannableString(spanText)
        if (rulesButtonText.isNotEmpty() && spanText.contains(rulesButtonText)) {
            bindClickableText(spannableString, rulesButtonText) {}
        }
        if (privacyButtonText.isNotEmpty() && spanText.contains(privacyButtonText)) {
            bindClickableText(spannableString, privacyButtonText) {
                Toast.makeText(context, "здесьбудет переход на сайт с полн соглашением", Toast.LENGTH_LONG).show()
            }
        }
        // Assigning a new SpannableString drops every span set earlier.
        textView.text = spannableString
    }
}
