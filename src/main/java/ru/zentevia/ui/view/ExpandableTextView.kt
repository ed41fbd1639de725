/*
 * Vertical layout that wraps an inner text view with a line limit (6 unless set in XML) and a
 * "more" button under it. The button stays hidden until the inner view calls expandListener saying
 * its text is expandable. Its label then switches between hide and show-all according to the
 * reported expanded flag. Button clicks call toggle(true) on the inner view, while expanded() sets
 * state from code through toggle(false).
 */
package ru.zentevia.ui.view

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import ru.zentevia.R
import ru.zentevia.presentation.view.TouchTextView

class ExpandableTextView : LinearLayout {

    private lateinit var textView: InternalExpTextView

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        orientation = LinearLayout.VERTICAL
        val view = inflate(context, R.layout.layout_expandable_textview, this)
        textView = view.findViewById(R.id.text)
        val moreButton: AppCompatTextView = view.findViewById(R.id.more_button)

        // -1 means no size was given, so the text sizes set in the layout stay in use.
        var numLines = 6
        var textSize = -1
        attrs?.let {
            val types = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
            // Index 1 holds the line limit and index 0 the text size, in the order of the
            // ExpandableTextView styleable array.
            numLines = types.getInteger(1, 6)
            textSize = types.getDimensionPixelSize(0, -1)
            if (textSize > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                moreButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
            types.recycle()
        }

        // Hidden at first; only expandListener makes it visible.
        moreButton.visibility = View.GONE

        textView.maxLines = numLines
        textView.maxLinesCount = numLines

        moreButton.setOnClickListener {
            textView.toggle(true)
        }

        textView.expandListener = { expanded, expandable ->
            moreButton.visibility = if (expandable) View.VISIBLE else View.GONE
            moreButton.setText(if (expanded) R.string.expandable_button_hide else R.string.show_all)
        }
    }

    /**
     * Spannable text gets a TouchTextView touch listener built from it; plain text leaves any
     * earlier listener in place.
     */
    fun setText(text: CharSequence) {
        if (text is Spannable) {
            textView.setOnTouchListener(TouchTextView(text))
        }
        textView.text = text
        textView.setTextIsSelectable(true)
    }

    /**
     * Presets expanded to the opposite of the wanted state before calling toggle(false); for
     * example, expanded(true) first sets expanded to false.
     */
    fun expanded(isExpanded: Boolean) {
        with(textView) {
            expanded = !isExpanded
            toggle(false)
        }
    }
}
