/*
 * A round white button holding a heart image that switches between on and off drawables. Only the
 * isChecked setter changes the drawable; a click flips isChecked and then passes the new value to
 * stateChanged, while assigning isChecked from code never calls stateChanged.
 */
package ru.zentevia.fragment.feed.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import ru.zentevia.R
import ru.zentevia.utils.ext.dpToPx

class FavoriteCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    private val favoriteImage = ImageView(context)
    var isChecked = false
        set(value) {
            field = value
            favoriteImage.setImageResource(if (value) R.drawable.favourite_on else R.drawable.favourite_off)
        }
    var stateChanged: (Boolean) -> Unit = {}

    init {
        favoriteImage.adjustViewBounds = true
        setBackgroundResource(R.drawable.white_circle)
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.FavoriteCheckBox).apply {
                // index 1: checked state, index 0: icon size
                isChecked = getBoolean(1, false)
                addView(favoriteImage, getDimensionPixelSize(0, LayoutParams.WRAP_CONTENT).let {
                    LayoutParams(it, it).apply { gravity = Gravity.CENTER }
                })
            }.recycle()
        } else {
            val padding = context.dpToPx(14f)
            favoriteImage.setPadding(padding, padding, padding, padding)
            addView(favoriteImage, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also { params ->
                params.gravity = Gravity.CENTER
            })
            // Needed even though the field already starts false: the field initializer bypasses
            // the setter, so without this call the image would have no drawable at all.
            isChecked = false
        }
        setOnClickListener {
            isChecked = !isChecked
            stateChanged(isChecked)
        }
    }

    /**
     * Relies on the layout params that addView set in init, and drops the 14dp padding of the
     * code-built path so the heart fills exactly the given size.
     */
    fun heartImageSize(size: Int) {
        favoriteImage.layoutParams = favoriteImage.layoutParams.apply {
            width = size
            height = size
        }
        favoriteImage.setPadding(0, 0, 0, 0)
    }
}
