/*
 * Inflates view_header into this layout and exposes its title TextView as a string property that
 * renders HTML on write.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.view

import android.content.Context
import android.os.Parcelable
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView

    /**
     * The getter returns the rendered plain text, so markup set through the setter is not
     * returned, e.g. "<b>Hi</b>" reads back as "Hi".
     */
    var title: String
        get() = titleView.text.toString()
        set(value) {
            titleView.text = Html.fromHtml(value)
        }

    init {
        View.inflate(context, R.layout.view_header, this)
        // titleView must be assigned here before any title access, since the setter dereferences
        // it.
        titleView = findViewById(R.id.title)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }
}
