/*
 * Combines an InternalExpTextView and a button TextView, inflated from expandable_text_view, into
 * a vertical block whose text is capped at a line count. The count comes from the attrGroupU
 * styleable (default 6) and is written to both maxLines and maxLinesCount. The button starts
 * hidden and becomes visible when the inner view calls its expandListener; that call is also
 * forwarded to the optional ExpandableTextListener.
 */
package ru.zentevia.presentation.view

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import ru.zentevia.R

class ExpandableTextView : LinearLayout {

    companion object {

        private const val NONE = 0

    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    /**
     * Assigned in init, which every constructor calls.
     */
    lateinit var textView: InternalExpTextView
    private var expandableTextListener: ExpandableTextListener? = null

    /**
     * Sets the expanded flag first, then toggles with false, whereas a button click passes true.
     */
    fun expand() {
        textView.expanded = true
        textView.toggle(false)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        orientation = VERTICAL
        val view = inflate(context, R.layout.expandable_text_view, this)
        textView = view.findViewById(R.id.textView)
        val buttonTextView = view.findViewById<AppCompatTextView>(R.id.textButton)

        // Six lines is used both when no attributes are given and when the attribute is absent.
        var count = 6
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.attrGroupU, 0, 0)
            count = a.getInteger(1, 6)

            // The -1 fallback fails the check below, so without this attribute both text views
            // keep their layout sizes.
            val textSize = a.getDimensionPixelSize(0, -1)
            if (textSize > NONE) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                buttonTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
            a.recycle()
        }

        buttonTextView.visibility = View.GONE
        textView.maxLines = count
        textView.maxLinesCount = count

        buttonTextView.setOnClickListener { textView.toggle(true) }
        // The second argument is ignored, and every call shows the button whatever expanded is.
        textView.expandListener = { expanded, _ ->
            buttonTextView.visibility = View.VISIBLE
            expandableTextListener?.onExpandableTextClicked(expanded)
        }
    }

    /**
     * The touch listener is attached only when the raw input is Spannable, and it is built from
     * that input rather than from the parsed HTML assigned below.
     */
    fun setFormattedText(text: CharSequence, skipHtml: Boolean) {
        if (text is Spannable) {
            textView.setOnTouchListener(TouchTextView(text))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // With skipHtml false only toString() is parsed, so any spans already in the input are
            // dropped.
            textView.text = if (skipHtml) text else Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            textView.text = if (skipHtml) text else Html.fromHtml(text.toString())
        }
        textView.setTextIsSelectable(true)
    }

    fun setExpandableTextListener(listener: ExpandableTextListener) {
        this.expandableTextListener = listener
    }

    fun setTextColor(color: Int) {
        this.textView.setTextColor(color)
    }

    fun setTextSize(textSize: Float) {
        // TextView.setTextSize(Float) uses scaled pixels, unlike the pixel sizes applied from
        // attributes in init.
        this.textView.setTextSize(textSize)
    }

}
