/*
 * Compound view that inflates the search button layout into itself during construction, so placing
 * this view shows that layout as its children.
 */
package ru.zentevia.fragment.collage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import ru.zentevia.R

class SearchViewButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_search_view_button, this@SearchViewButton)
    }
}
