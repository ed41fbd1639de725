/*
 * A text view styled entirely in code: 16 dp horizontal and 20 dp vertical padding, with black 18
 * sp text on a white background.
 */
package ru.zentevia.presentation.fragment.looks.soldwork.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import unnamed.AppHelpers

class CategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attrs, defStyleAttr
) {
    init {
        setPadding(AppHelpers.dpToPx(16),
            AppHelpers.dpToPx(20),
            AppHelpers.dpToPx(16),
            AppHelpers.dpToPx(20))
        setBackgroundColor(Color.WHITE)
        setTextColor(Color.BLACK)
        // Sizing in sp makes the text follow the user's font-scale setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

    }
}
