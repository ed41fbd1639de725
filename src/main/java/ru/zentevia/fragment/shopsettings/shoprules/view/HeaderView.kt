/*
 * Builds a header row by inflating layout_shop_rules_header into this ConstraintLayout and finding
 * its title TextView once at construction, so that title reads and writes go straight to that
 * child.
 */
package ru.zentevia.fragment.shopsettings.shoprules.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView

    var title: CharSequence
        get() {
            return titleView.text
        }
        set(value) {
            titleView.text = value
        }

    init {
        inflate(context, R.layout.layout_shop_rules_header, this)
        // This lookup has to come after inflate, because the child with this id exists only once
        // the layout is inflated.
        titleView = findViewById(R.id.title)
    }
}
