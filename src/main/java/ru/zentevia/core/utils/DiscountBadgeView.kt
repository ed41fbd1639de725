// Stands in for the discount badge DiscountBadgeView (no source in the tree), written from its caller
// (ServiceView of the uplist screen): a small label showing the discount text it is given; show()/hide() are
// the app's View extensions.
package ru.zentevia.core.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DiscountBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
