/*
 * Inflates a no-internet page into this frame layout and forwards clicks on its button to
 * onReloadBtnClicked, which does nothing until a caller assigns it.
 */
package ru.zentevia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import ru.zentevia.R

class ErrorView : FrameLayout {
    var onReloadBtnClicked: () -> Unit = {}

    private lateinit var button: View

    init {
        inflate(context, R.layout.no_internet_page, this)

        button = findViewById(R.id.button)
        // The lambda reads the property at click time, so a callback assigned after construction
        // still takes effect.
        button.setOnClickListener { onReloadBtnClicked() }
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)
}
