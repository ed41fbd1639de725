package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R

/**
 * A separator row of the secure-delivery list whose content comes wholly from the inflated layout.
 * The adapter sets its background colour.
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
