/*
 * Builder-style helpers for RelativeLayout.LayoutParams: relativeParams creates the params, each
 * rule helper adds one rule through addRule and returns the same instance so calls chain, and add
 * attaches a view with the finished params. Rules that point at another view store that view's id,
 * so the anchor view needs its id set before the rule is built.
 */
package ru.zentevia.utils.ext

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

/**
 * Both sizes default to WRAP_CONTENT, and either can be replaced by MATCH_PARENT or a pixel size.
 */
fun relativeParams(width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height : Int = ViewGroup.LayoutParams.WRAP_CONTENT) = RelativeLayout.LayoutParams(width, height)

/**
 * The id is read at this call, not when layout runs, so an id assigned to the anchor later is not
 * picked up.
 */
fun RelativeLayout.LayoutParams.toLeftOf(view: View): RelativeLayout.LayoutParams {
    addRule(RelativeLayout.LEFT_OF, view.id)
    return this
}

fun RelativeLayout.LayoutParams.toRightOf(view: View): RelativeLayout.LayoutParams {
    addRule(RelativeLayout.RIGHT_OF, view.id)
    return this
}

fun RelativeLayout.LayoutParams.toBottomOf(view: View): RelativeLayout.LayoutParams {
    addRule(RelativeLayout.BELOW, view.id)
    return this
}

fun RelativeLayout.LayoutParams.toTopOf(view: View): RelativeLayout.LayoutParams {
    addRule(RelativeLayout.ABOVE, view.id)
    return this
}

fun RelativeLayout.LayoutParams.alignTopOf(view: View): RelativeLayout.LayoutParams {
    addRule(RelativeLayout.ALIGN_TOP, view.id)
    return this
}

fun RelativeLayout.LayoutParams.alignBottomOf(view: View): RelativeLayout.LayoutParams {
    addRule(RelativeLayout.ALIGN_BOTTOM, view.id)
    return this
}

fun RelativeLayout.LayoutParams.alignParentRight(): RelativeLayout.LayoutParams {
    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
    return this
}

fun RelativeLayout.LayoutParams.alignLeftOf(view: View): RelativeLayout.LayoutParams {
    addRule(RelativeLayout.ALIGN_LEFT, view.id)
    return this
}

fun RelativeLayout.LayoutParams.alignRightOf(view: View): RelativeLayout.LayoutParams {
    addRule(RelativeLayout.ALIGN_RIGHT, view.id)
    return this
}

fun RelativeLayout.LayoutParams.alignParentLeft(): RelativeLayout.LayoutParams {
    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
    return this
}

fun RelativeLayout.LayoutParams.alignParentBottom(): RelativeLayout.LayoutParams {
    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
    return this
}

fun RelativeLayout.LayoutParams.alignParentTop(): RelativeLayout.LayoutParams {
    addRule(RelativeLayout.ALIGN_PARENT_TOP)
    return this
}

fun RelativeLayout.LayoutParams.centerV(): RelativeLayout.LayoutParams {
    addRule(RelativeLayout.CENTER_VERTICAL)
    return this
}

fun RelativeLayout.LayoutParams.centerH(): RelativeLayout.LayoutParams {
    addRule(RelativeLayout.CENTER_HORIZONTAL)
    return this
}

/**
 * Arguments are reordered for setMargins, which takes left, top, right, bottom, while positional
 * calls follow this method's own order. For example, withMargin(1, 2, 3, 4) sets left 1, right 2,
 * top 3, bottom 4.
 */
fun RelativeLayout.LayoutParams.withMargin(left : Int = 0, right : Int = 0, top : Int = 0, bottom : Int = 0): RelativeLayout.LayoutParams {
    setMargins(left, top, right, bottom)
    //hint: setMargins (int left, int top, int right, int bottom)
    return this
}

fun RelativeLayout.LayoutParams.withMargin(all : Int): RelativeLayout.LayoutParams {
    setMargins(all, all, all, all)
    //hint: setMargins (int left, int top, int right, int bottom)
    return this
}

/**
 * The receiver is the params and the view is the child, as in
 * relativeParams().alignParentTop().add(child, parent), which calls addView on parent with these
 * params.
 */
fun RelativeLayout.LayoutParams.add(view: View, to: RelativeLayout) {
    to.addView(view, this)
}
