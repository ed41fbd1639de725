/*
 * A tile view in which a PicassoImageView fills the frame inside a 1.getDp() margin on every side,
 * so the frame's own background shows as a thin border around the white image. Setting imageUrl
 * stores the value and passes it to forceLoading. A click anywhere on the tile runs pressed, which
 * is read when the click happens, so the callback can be replaced after construction; by default
 * it does nothing.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.core.utils.ext.getDp

class PersonalRecommendationsItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    private val imageView = PicassoImageView(context)
    var imageUrl: String = ""
        set(value) {
            field = value
            imageView.forceLoading(value)
        }

    var pressed: () -> Unit = {}

    init {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setBackgroundColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#E5E7E8"))
        addView(imageView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
            val windowPadding = 1.getDp()
            setMargins(windowPadding, windowPadding, windowPadding, windowPadding)
        })
        setOnClickListener { pressed() }
    }
}
