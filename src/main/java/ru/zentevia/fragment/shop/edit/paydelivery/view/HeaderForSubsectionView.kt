/*
 * Shows a subsection header: it inflates its layout and puts each assigned title into its single
 * TextView.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.zentevia.R

class HeaderForSubsectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private var header: TextView

    var title: String = ""
        set(value) {
            field = value
            header.text = value
        }

    init {
        inflate(context, R.layout.layout_header_for_subsection_block, this)
        header = findViewById(R.id.text)
    }
}
