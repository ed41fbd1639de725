// Stand-in for Anko's cardView builder (org.jetbrains.anko:anko-cardview-v7, not served here), for
// the AndroidX CardView.
package org.jetbrains.anko.cardview.v7

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import org.jetbrains.anko.internals.AnkoInternals

open class _CardView(ctx: Context) : CardView(ctx) {

    fun <T : View> T.lparams(
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        init: FrameLayout.LayoutParams.() -> Unit
    ): T {
        layoutParams = FrameLayout.LayoutParams(width, height).apply(init)
        return this
    }

    fun <T : View> T.lparams(
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): T {
        layoutParams = FrameLayout.LayoutParams(width, height)
        return this
    }
}

fun ViewManager.cardView(init: _CardView.() -> Unit): CardView = AnkoInternals.build(this, ::_CardView, init)
