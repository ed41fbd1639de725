// Stands in for the view helpers the screens import from here: hide (the partner of show in
// ViewShowExt.kt), dp, layout inflaters, numbered text views, the theme's selectable background,
// string resources, fades and the keyboard (the last three pointing at ru.zentevia.core.utils.ext).
// (Point hit tests: AppUtils2Ext.kt; RxBus sessions: CommonUtils2Ext.kt; the authorized key:
// AuthorizationKeysExt.kt.)
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import ru.zentevia.core.utils.ext.animatedGone
import ru.zentevia.core.utils.ext.animatedVisible
import ru.zentevia.core.utils.ext.hideKeyBoard
import ru.zentevia.core.utils.ext.selectableItemBackgroundResource

/** Removes the view from the layout; show() brings it back. */
fun View.hide() {
    visibility = View.GONE
}

@JvmName("hideView")
fun hide(view: View) = view.hide()

/** Pixels for a size in dp, as dpToPx in DpToPx.kt. */
val Int.dp: Int
    get() = dpToPx(this)

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

@JvmName("inflaterOf")
fun View.layoutInflater(): LayoutInflater = layoutInflater

fun getInflater(parent: View): LayoutInflater = parent.layoutInflater

/** A plain TextView carrying the given id, so ConstraintSet can place it. */
fun Context.createTextView(id: Int): TextView = TextView(this).also { it.id = id }

@JvmName("createTextViewIn")
fun createTextView(context: Context, id: Int): TextView = context.createTextView(id)

/** The theme's selectable-item background, for clickable cards' foreground. */
fun Context.getThemeAttrResourceId(): Int = selectableItemBackgroundResource

@JvmName("getThemeAttrResourceIdOf")
fun getThemeAttrResourceId(context: Context): Int = context.getThemeAttrResourceId()

fun Context.getStringRes(resId: Int): String = getString(resId)

fun View.animateGone() = animatedGone()

fun View.animateVisible() = animatedVisible()

fun Context.hideKeyboard(view: View?) = hideKeyBoard(view)
