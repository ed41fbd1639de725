// Written from its callers (no source in the tree): a ViewPager whose page changes always scroll smoothly.
package ru.zentevia.presentation.view.tabs

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class SmoothScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun setCurrentItem(item: Int) = setCurrentItem(item, true)
}
