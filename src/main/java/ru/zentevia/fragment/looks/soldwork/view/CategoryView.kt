/*
 * A TextView styled in its initializer with 16dp horizontal and 20dp vertical padding, a white
 * background, black text and 18sp text size. JvmOverloads gives it the constructor overloads it
 * needs to be built from code or inflated from XML.
 */
package ru.zentevia.fragment.looks.soldwork.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView

import org.jetbrains.anko.textColor

import ru.zentevia.core.utils.ext.getDp
import ru.zentevia.utils.ext.textSpSize

class CategoryView @JvmOverloads constructor(
    context : Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    init {
        setPadding(getDp(16), getDp(20), getDp(16), getDp(20))
        setBackgroundColor(Color.WHITE)
        textColor = Color.BLACK
        textSpSize(18)
    }
}
