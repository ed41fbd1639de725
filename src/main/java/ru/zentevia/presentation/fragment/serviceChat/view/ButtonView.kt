/*
 * A tappable text row for the service chat that inflates its own layout into this LinearLayout.
 * Setting link copies its text and optional colours onto the label. A tap calls whatever onPressed
 * holds at that moment, so the handler can be replaced after construction.
 */
package ru.zentevia.presentation.fragment.serviceChat.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import ru.zentevia.R

internal class ButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val textView: AppCompatTextView

    var link: LinkItem? = null
        set(value) {
            field = value
            textView.text = value?.text
            value?.iconColor?.let { context.getDrawable(R.drawable.ic_box)!!.setTint(Color.parseColor(it)) }
            // A null textColor keeps the label's current colour, and a string Color.parseColor
            // cannot read makes it throw IllegalArgumentException.
            value?.textColor?.let { textView.setTextColor(Color.parseColor(it)) }
        }

    var onPressed: ()->Unit = {}

    init {
        inflate(context, R.layout.view_service_chat_button, this)
        textView = findViewById(R.id.action_text)
        textView.setOnClickListener { onPressed.invoke() }
    }

    internal class LinkItem(val text: String, val iconColor : String?, val textColor : String?)
}
