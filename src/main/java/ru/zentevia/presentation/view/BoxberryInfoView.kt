/*
 * Vertical linear layout that only inflates a fixed info-text layout into itself; it has no
 * setters, so all of its content comes from that layout.
 */
package ru.zentevia.presentation.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import ru.zentevia.R

class BoxberryInfoView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Set before inflating so the inflated children stack from top to bottom.
        orientation = VERTICAL

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_with_boxberry_info_text, this)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }
}
