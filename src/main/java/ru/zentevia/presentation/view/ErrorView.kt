/*
 * Frame layout that shows the error layout; its reload button calls onReloadBtnClicked when
 * tapped.
 */
package ru.zentevia.presentation.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import ru.zentevia.R

import unnamed.NoArgAction2

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults to a no-op. A new action takes effect on the next tap, because the listener reads
     * this property on every tap instead of capturing it once.
     */
    var onReloadBtnClicked: NoArgAction2 = NoArgAction2 { Unit }

    init {
        View.inflate(context, R.layout.view_error, this)

        val reloadBtn = findViewById<View>(R.id.errorReloadButton)

        reloadBtn.setOnClickListener { onReloadBtnClicked.invoke() }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }
}
