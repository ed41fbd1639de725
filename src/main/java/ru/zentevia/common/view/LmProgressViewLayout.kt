/*
 * Looks up the v_progress child once attached and shows it, then forwards each visibility change
 * of this layout to that child, so a child like LmProgressView starts or stops animating with the
 * layout; calls made before attach reach only the layout.
 */
package ru.zentevia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import ru.zentevia.R

/**
 * Кастомный лейаут, чтобы сетать видимость вложенному лейаут-прогрессу
 * */
class LmProgressViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    var progressView: View? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        progressView = findViewById(R.id.v_progress)
        progressView?.visibility = View.VISIBLE
    }

    override fun setVisibility(visibility: Int) {
        progressView?.visibility = visibility
        super.setVisibility(visibility)
    }
}
