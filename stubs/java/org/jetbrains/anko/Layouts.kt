// Stand-in for Anko's layout DSL (org.jetbrains.anko:anko-sdk25, not served here): builders that
// create a layout, run its block and add it to the enclosing layout, and the _Layout classes
// whose lparams set a child's layout params of the matching type.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import org.jetbrains.anko.internals.AnkoInternals

/** The lparams of the _Layout classes: a child's layout params of the layout's type [P], made by [newLayoutParams]. */
interface _LayoutParamsOwner<P : ViewGroup.LayoutParams> {
    fun newLayoutParams(width: Int, height: Int): P

    fun <T : View> T.lparams(
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        init: P.() -> Unit = {}
    ): T {
        layoutParams = newLayoutParams(width, height).apply(init)
        return this
    }
}

open class _LinearLayout(ctx: Context) : LinearLayout(ctx), _LayoutParamsOwner<LinearLayout.LayoutParams> {
    override fun newLayoutParams(width: Int, height: Int) = LinearLayout.LayoutParams(width, height)
}

open class _RelativeLayout(ctx: Context) : RelativeLayout(ctx), _LayoutParamsOwner<RelativeLayout.LayoutParams> {
    override fun newLayoutParams(width: Int, height: Int) = RelativeLayout.LayoutParams(width, height)
}

open class _FrameLayout(ctx: Context) : FrameLayout(ctx), _LayoutParamsOwner<FrameLayout.LayoutParams> {
    override fun newLayoutParams(width: Int, height: Int) = FrameLayout.LayoutParams(width, height)
}

open class _ScrollView(ctx: Context) : ScrollView(ctx), _LayoutParamsOwner<FrameLayout.LayoutParams> {
    override fun newLayoutParams(width: Int, height: Int) = FrameLayout.LayoutParams(width, height)
}

fun ViewManager.verticalLayout(init: _LinearLayout.() -> Unit): LinearLayout =
    AnkoInternals.build(this, { ctx -> _LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL } }, init)

fun ViewManager.relativeLayout(init: _RelativeLayout.() -> Unit): RelativeLayout =
    AnkoInternals.build(this, ::_RelativeLayout, init)

fun ViewManager.frameLayout(init: _FrameLayout.() -> Unit): FrameLayout =
    AnkoInternals.build(this, ::_FrameLayout, init)

fun ViewManager.scrollView(init: _ScrollView.() -> Unit): ScrollView =
    AnkoInternals.build(this, ::_ScrollView, init)
