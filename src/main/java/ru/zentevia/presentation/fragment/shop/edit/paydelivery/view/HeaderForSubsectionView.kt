/*
 * A ConstraintLayout that inflates a subsection header layout and shows one title. Each title
 * assignment is written straight into the inner TextView, and the default empty string is never
 * pushed to it.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R

class HeaderForSubsectionView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr) {

    private val titleView: TextView

    var title: String = ""
        set(value) {
            field = value
            titleView.text  = value
        }

    init {
        View.inflate(ctx, R.layout.view_header_for_subsection, this)
        titleView = findViewById(R.id.tvText)
    }
}
