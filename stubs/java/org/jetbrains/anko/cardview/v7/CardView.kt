// Stand-in for Anko's cardView builder (org.jetbrains.anko:anko-cardview-v7, not served here), for
// the AndroidX CardView.
package org.jetbrains.anko.cardview.v7

import android.content.Context
import android.view.ViewManager
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import org.jetbrains.anko._LayoutParamsOwner
import org.jetbrains.anko.internals.AnkoInternals

open class _CardView(ctx: Context) : CardView(ctx), _LayoutParamsOwner<FrameLayout.LayoutParams> {
    override fun newLayoutParams(width: Int, height: Int) = FrameLayout.LayoutParams(width, height)
}

fun ViewManager.cardView(init: _CardView.() -> Unit): CardView = AnkoInternals.build(this, ::_CardView, init)
