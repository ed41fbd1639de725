/*
 * Shows a tappable block of HTML text from the uplist_text_view layout. It adds 10.px padding on
 * all sides and gives the inner top layout full width with a height that fits its content. Taps on
 * the text call onPressed, which can be replaced at any time because the listener reads the
 * property when the tap happens.
 */
package ru.zentevia.presentation.fragment.uplist.view

import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R
import unnamed.UplistItemView
import unnamed.px

class UplistColoredTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    UplistItemView {

    /**
     * The default does nothing, and the property is read again on each tap.
     */
    var onPressed: () -> Unit = {}

    private val textView: AppCompatTextView

    init {
        View.inflate(context, R.layout.uplist_text_view, this)
        val topLayout = findViewById<LinearLayout>(R.id.top_layout)
        // The top layout is given fresh params: full parent width and a height that wraps its
        // content.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The padding sits on this outer layout, around all the inflated content.
        setPadding(10.px, 10.px, 10.px, 10.px)
        topLayout.layoutParams = params
        textView = findViewById(R.id.title)
        textView.setOnClickListener { onPressed.invoke() }
    }

    var text: String = ""
        set(value) {
            // The raw string is stored, and the view receives the parsed version.
            field = value
            // HTML tags in the text become styled spans. Android N and later take the legacy mode
            // flag, and earlier versions use the one-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.text = Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
            } else {
                textView.text = Html.fromHtml(value)
            }
        }

    override fun execute() {
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }
}
