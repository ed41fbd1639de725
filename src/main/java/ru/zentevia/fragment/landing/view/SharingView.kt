/*
 * An empty FrameLayout with no children or behaviour of its own, used as the sharing item view.
 */
package ru.zentevia.fragment.landing.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SharingView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
