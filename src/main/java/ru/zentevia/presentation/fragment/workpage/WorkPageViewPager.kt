/*
 * ViewPager that treats any nested ViewPager as scrollable, so drags over an inner pager go to the
 * child instead of being taken by this one.
 */
package ru.zentevia.presentation.fragment.workpage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class WorkPageViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean =
        if (v !== this && v is ViewPager) {
            true
        } else super.canScroll(v, checkV, dx, x, y)
}
