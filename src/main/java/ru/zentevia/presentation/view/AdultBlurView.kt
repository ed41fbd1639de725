/*
 * Linear layout that inflates the adult_files_view layout into itself and attaches a
 * ClickDispatcher2 listener to its container child, built with code 1, the context and this view.
 */
package ru.zentevia.presentation.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import ru.zentevia.R

import unnamed.ClickDispatcher2

class AdultBlurView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up on each access, so it returns whichever child currently carries the container id.
     */
    val container: View get() = findViewById(R.id.container)

    init {
        // Inflation must come first, because the lookup below and the container getter need the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.adult_files_view, this)

        findViewById<View>(R.id.container).setOnClickListener(ClickDispatcher2(1, context, this))

    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }
}
