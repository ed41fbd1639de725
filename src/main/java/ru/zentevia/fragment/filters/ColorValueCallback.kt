/*
 * Fills a color row from a chosen WorkColors value: it sets the title, shows the swatch with the
 * compiled drawable, and reveals the clear button, even when the value is null.
 */
package ru.zentevia.fragment.filters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import ru.zentevia.fragment.shop.edit.WorkColors

internal class ColorValueCallback(
    private val colorName: TextView?,
    private val colorView: ImageView?,
    private val clearButton: ImageView?
) : (WorkColors?) -> Unit {
    override fun invoke(colors: WorkColors?) {
        colorName?.text = colors?.title
        colorView?.apply {
            visibility = View.VISIBLE
            background = colors?.compileDrawable()
        }
        clearButton?.visibility = View.VISIBLE
    }
}
