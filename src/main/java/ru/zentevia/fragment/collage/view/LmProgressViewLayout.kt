/*
 * Layout that drives a child progress view: once attached, it finds the child with the progress id
 * and shows it. After that, each visibility change on the layout is copied to that child first.
 * Before attachment the child is not yet found, so changes affect only the layout.
 */
package ru.zentevia.fragment.collage.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import ru.zentevia.R

class LmProgressViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var progressView: View? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        progressView  = findViewById(R.id.progress_empty_screen)
        progressView?.visibility = View.VISIBLE
    }

    override fun setVisibility(visibility: Int) {
        progressView?.visibility = visibility
        super.setVisibility(visibility)
    }
}
