/*
 * Looping pager whose aspect ratio can be set from width and height integers.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.util.AttributeSet
import com.asksira.loopingviewpager.LoopingViewPager

class RatioLoopingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LoopingViewPager(context, attrs){

    fun setRatio(ratioWidth : Int, ratioHeight: Int) {
        // For example, 16 and 9 give about 1.78.
        aspectRatio = ratioWidth.toFloat() / ratioHeight.toFloat()
        // Assigning layoutParams to itself requests a new layout, so the new ratio takes effect.
        layoutParams = layoutParams
    }
}
