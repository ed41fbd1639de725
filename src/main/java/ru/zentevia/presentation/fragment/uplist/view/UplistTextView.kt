/*
 * Shows HTML text from the uplist_text_view layout without any extra padding or layout changes,
 * and forwards taps on the text to onPressed.
 */
package ru.zentevia.presentation.fragment.uplist.view

import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R
import unnamed.UplistItemView

class UplistTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    UplistItemView {

    var onPressed: () -> Unit = {}

    private val textView: AppCompatTextView

    init {
        // The layout must be inflated before the title view can be looked up.
        View.inflate(context, R.layout.uplist_text_view, this)
        textView = findViewById(R.id.title)
        // The lambda reads onPressed at tap time, so a handler assigned later takes effect without
        // setting the listener again.
        textView.setOnClickListener { onPressed.invoke() }
    }

    var text: String = ""
        set(value) {
            field = value
            // Markup in the text is parsed into spans, and the mode flag is only available from
            // Android N onward.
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
