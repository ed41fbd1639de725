/*
 * A compound view with an icon, a header and a body text. The three child views are looked up once
 * after inflation, and three string properties then drive them.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R
import ru.zentevia.pictures.PicassoHttps

class IconWithHeaderAndTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val textView: TextView
    private val iconView: ImageView
    private val headerView: TextView

    var title: String = ""
        set(value) {
            field = value
            headerView.text = value
        }

    var text: String = ""
        set(value) {
            field = value
            textView.text = value
        }

    /**
     * The setter stores the string and passes it to PicassoHttps to load into iconView. Every
     * assignment calls load again, even with an unchanged value, and an empty string is passed
     * through as is.
     */
    var icon: String = ""
        set(value) {
            field = value
            PicassoHttps.with(iconView.context).load(value).into(iconView)
        }

    /**
     * The setters use these val views, so they rely on this block having run. The property
     * initializers run before it and only set backing fields, not the views.
     */
    init {
        inflate(context, R.layout.layout_icon_with_header_and_text_block, this)
        textView = findViewById(R.id.text)
        iconView = findViewById(R.id.icon)
        headerView = findViewById(R.id.header)
    }
}
