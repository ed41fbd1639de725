/*
 * Compound view made of a rules text, a checkbox and a hint line, inflated from one layout into
 * this ConstraintLayout. Its properties forward straight to the child views, so reads always
 * reflect the current view state. linkedText turns the first occurrence of a phrase in the current
 * text into a clickable span that calls onWordClickListener, so text must be set before
 * linkedText. Checkbox changes are passed to onCheckedListener, and the SelectionListener
 * callbacks set or clear the hint.
 */
package ru.zentevia.presentation.fragment.account.create.inputdata.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.google.android.material.checkbox.MaterialCheckBox

import ru.zentevia.R

import unnamed.SelectionListener

class AnnounceRulesTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    AnnounceCheckboxGroupEntity,
    SelectionListener {

    /**
     * Starts empty, and this view never assigns it itself.
     */
    override var entityId: String = ""

    internal val textView: TextView
    private val checkBox: MaterialCheckBox
    private val hintView: TextView

    var onWordClickListener: () -> Unit = { }

    init {
        inflate(context, R.layout.view_announce_rules, this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        textView = findViewById(R.id.primaryTextView)
        checkBox = findViewById(R.id.announceCheckBox)
        hintView = findViewById(R.id.announceRulesHint)

        // LinkMovementMethod is what routes taps on a ClickableSpan in the text to its onClick.
        with(textView) { movementMethod = LinkMovementMethod.getInstance() }
    }

    var text: String
        get() = textView.text.toString()
        set(text) {
            // Setting plain text drops any span that linkedText added, so linkedText must be set
            // again afterward.
            textView.text = text
        }

    // Not stored: setting only marks the phrase as clickable in the current text
    var linkedText: String = ""
        set(value) {
            setTextWithClickableWord(value)
        }

    var hintText: String?
        get() = hintView.text.toString()
        set(hint) {
            // Setting null clears the hint, and the getter then returns an empty string rather
            // than null.
            with(hintView) { this.text = hint }
        }

    override var checked: Boolean
        get() = checkBox.isChecked
        set(value) {
            checkBox.isChecked = value
        }

    override var hintIsVisible: Boolean
        get() = hintView.isVisible
        set(value) {
            hintView.isVisible = value
        }

    init {
        // The lambda looks up onCheckedListener on each change, so a listener assigned later still
        // takes effect.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            onCheckedListener.invoke(this@AnnounceRulesTextView, isChecked)
        }
    }

    var onCheckedListener: (AnnounceRulesTextView, Boolean) -> Unit =
        { _, _ -> }

    private fun setTextWithClickableWord(linkedPhrase: String) {
        // The span is built from the current text, so any earlier span is lost and only the newest
        // phrase is clickable.
        val spannableString = SpannableString(text)

        val phraseStart = text.indexOf(linkedPhrase)
        if (phraseStart >= 0) {
            val phraseEnd = phraseStart + linkedPhrase.length

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
            // of its edges.
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onWordClickListener.invoke()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // The color is set after super, which applies the default link color and
                        // underline, so only the color is replaced and the underline stays.
                        ds.color = context.getColor(R.color.pale_royal_blue)
                    }
                },
                phraseStart,
                phraseEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannableString
    }

    override fun onDismiss() {
        // Only the hint text is cleared, and its visibility is left to hintIsVisible.
        hintText = null
    }

    private companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onSelected(label: String, isChecked: Boolean) {
        // The selection label becomes the hint text, and isChecked is ignored.
        hintText = label
    }
}
