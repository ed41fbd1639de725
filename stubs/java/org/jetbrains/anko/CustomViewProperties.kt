// Stand-in for Anko's view and layout-param helpers (org.jetbrains.anko:anko-commons and
// anko-sdk25, not served here). The properties are write-only: reading one is a compile error.
package org.jetbrains.anko

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.jetbrains.anko.internals.AnkoInternals

const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT
const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

private const val NO_GETTER = "Property does not have a getter"

/** A dimension resource in whole pixels. */
fun Context.dimen(resource: Int): Int = resources.getDimensionPixelSize(resource)

fun View.dimen(resource: Int): Int = context.dimen(resource)

inline fun <reified T : View> View.find(id: Int): T = findViewById<View>(id) as T

var View.backgroundColor: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setBackgroundColor(v)

var View.backgroundColorResource: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(colorId) = setBackgroundColor(ContextCompat.getColor(context, colorId))

var View.backgroundResource: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setBackgroundResource(v)

var View.topPadding: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setPadding(paddingLeft, v, paddingRight, paddingBottom)

var View.bottomPadding: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setPadding(paddingLeft, paddingTop, paddingRight, v)

var View.rightPadding: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setPadding(paddingLeft, paddingTop, v, paddingBottom)

var View.horizontalPadding: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setPadding(v, paddingTop, v, paddingBottom)

var TextView.textColor: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setTextColor(v)

var TextView.textColorResource: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(colorId) = setTextColor(ContextCompat.getColor(context, colorId))

var TextView.hintTextColor: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setHintTextColor(v)

/** The text size from a dimension resource. */
var TextView.textSizeDimen: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(v))

var ImageView.imageResource: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setImageResource(v)

var ViewGroup.MarginLayoutParams.margin: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setMargins(v, v, v, v)

var ViewGroup.MarginLayoutParams.horizontalMargin: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) {
        leftMargin = v
        rightMargin = v
    }

var ViewGroup.MarginLayoutParams.verticalMargin: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) {
        topMargin = v
        bottomMargin = v
    }

private fun RelativeLayout.LayoutParams.addRuleFor(verb: Int, view: View) {
    // A view without an id throws IllegalStateException here, whereas Anko's RelativeLayout
    // helpers throw their own AnkoException for that case.
    check(view.id != View.NO_ID) { "Id is not set for $view" }
    addRule(verb, view.id)
}

fun RelativeLayout.LayoutParams.bottomOf(view: View) = addRuleFor(RelativeLayout.BELOW, view)

fun RelativeLayout.LayoutParams.leftOf(view: View) = addRuleFor(RelativeLayout.LEFT_OF, view)

fun RelativeLayout.LayoutParams.sameTop(view: View) = addRuleFor(RelativeLayout.ALIGN_TOP, view)

fun RelativeLayout.LayoutParams.sameBottom(view: View) = addRuleFor(RelativeLayout.ALIGN_BOTTOM, view)

fun RelativeLayout.LayoutParams.sameLeft(view: View) = addRuleFor(RelativeLayout.ALIGN_LEFT, view)

fun RelativeLayout.LayoutParams.sameRight(view: View) = addRuleFor(RelativeLayout.ALIGN_RIGHT, view)
