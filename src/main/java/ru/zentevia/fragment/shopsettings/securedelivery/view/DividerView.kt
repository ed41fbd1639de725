package ru.zentevia.fragment.shopsettings.securedelivery.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R

/**
 * A separator row whose content comes wholly from the inflated layout.
 */
class DividerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        inflate(context, R.layout.layout_secure_delivery_divider, this)
    }
}
