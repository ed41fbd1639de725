package ru.zentevia.presentation.view

import android.content.Context
import android.util.AttributeSet

/**
 * Stands in for the square image view, written from its callers: an image view whose height is
 * measured equal to its width. It loads by url as the PicassoImageView it extends (WorksBuilder sets
 * its callback, error and placeholder images and calls loadImage).
 */
open class SquareImageView : PicassoImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
