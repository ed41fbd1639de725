/*
 * An empty FrameLayout container whose saved-state hooks only pass through to FrameLayout, so it
 * saves and restores exactly what a plain FrameLayout would.
 */
package ru.zentevia.presentation.fragment.landing.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout

class SharingView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    public override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }
}
