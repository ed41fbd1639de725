/*
 * A ConstraintLayout that shows an icon, a title and a body text from its inflated layout. title
 * and text are copied straight into their TextViews. icon is loaded through Picasso each time it
 * is assigned. No view is touched until a property is set, so the defaults are never displayed.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import ru.zentevia.R

class IconWithHeaderAndTextView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr) {

    private val titleView: TextView
    private val textView: TextView
    private val iconView: ImageView

    var icon: String = ""
        set(value) {
            field = value
            // Each assignment starts a new Picasso load into iconView with a null callback, so
            // success or failure is not reported back to this view.
            Picasso.get().load(value).into(iconView, null)
        }

    var title: String = ""
        set(value) {
            field = value
            titleView.text = value
        }

    var text: String = ""
        set(value) {
            field = value
            textView.text = value
        }

    init {
        View.inflate(ctx, R.layout.view_icon_with_header_and_text, this)
        textView = findViewById(R.id.tvText)
        iconView = findViewById(R.id.ivIconFrame)
        titleView = findViewById(R.id.tvTitle)
    }
}
