/*
 * Compound view that inflates layout_search_button with itself as the root, so the layout's views
 * become its children. @JvmOverloads supplies the constructors that XML inflation calls.
 */
package ru.zentevia.presentation.fragment.collage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import ru.zentevia.R

class SearchViewButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_search_button, this)
    }
}
