// Stands in for the view, text and bundle helpers the screens import from here: show, rounded and
// selectable backgrounds, ConstraintSet blocks, styled attributes, window background, lengths,
// null-to-zero numbers, short toasts and run-when-resumed.
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.launch
import ru.zentevia.core.utils.ext.setGradientBackground

fun View.show() {
    visibility = View.VISIBLE
}

@JvmName("showView")
fun show(view: View) = view.show()

/** A rounded-corner background of the given radius in dp, filled with color (transparent when null). */
fun View.setRoundedBackground(radiusDp: Int, color: Int?) {
    background = GradientDrawable().apply {
        cornerRadius = dpToPx(radiusDp).toFloat()
        setColor(color ?: 0)
    }
    clipToOutline = true
}

/** The theme's selectable-item ripple as the foreground, for clickable cards. */
fun View.setSelectableForeground() {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    foreground = context.getDrawable(value.resourceId)
}

fun setGradientBackground(view: View, colors: IntArray) = view.setGradientBackground(colors)

/** Clones the layout's constraints, runs block on them and applies them back. */
fun ConstraintSet.setupConstraints(layout: ConstraintLayout, block: ConstraintSet.() -> Unit) {
    clone(layout)
    block()
    applyTo(layout)
}

fun ConstraintSet.updateConstraints(layout: ConstraintLayout, block: ConstraintSet.() -> Unit) =
    setupConstraints(layout, block)

/** Reads the styled attributes, hands them to block and recycles them. */
fun Context.useStyledAttributes(attrs: AttributeSet?, styleable: IntArray, block: (TypedArray) -> Unit) {
    val typedArray = obtainStyledAttributes(attrs, styleable)
    try {
        block(typedArray)
    } finally {
        typedArray.recycle()
    }
}

fun setWindowBackgroundColor(color: Int, window: Window) {
    window.setBackgroundDrawable(ColorDrawable(color))
}

object WindowUtils {
    @JvmStatic
    fun setWindowBackgroundColor(color: Int, window: Window) = unnamed.setWindowBackgroundColor(color, window)
}

fun CharSequence?.textLength(): Int = this?.length ?: 0

fun CharSequence.trimmedLength(): Int = trim().length

/** How many digits the typed phone number holds. */
fun String.phoneLength(): Int = count { it.isDigit() }

fun Bundle.putBooleanOnNotNullOrFalse(key: String, value: Boolean?) = putBoolean(key, value ?: false)

fun Int?.toIntOrZero(): Int = this ?: 0

fun Int?.orDefault(): Int = this ?: 0

fun Context.resolveString(resId: Int): String = getString(resId)

fun Context.showShortToastRes(messageRes: Int) {
    Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()
}

@JvmName("showShortToastResFor")
fun showShortToastRes(activity: Context?, messageRes: Int) {
    activity?.showShortToastRes(messageRes)
}

/** Runs action now if the owner is resumed, otherwise once it next is. */
fun LifecycleOwner.runWhenResumed(action: () -> Unit) {
    lifecycleScope.launch { lifecycle.withResumed { action() } }
}

fun throwRuntime(message: String): Nothing = throw RuntimeException(message)

fun throwUnexpectedViewData(actual: Class<*>, expected: Class<*>): Nothing =
    throw IllegalStateException("Unexpected view data " + actual.name + ", expected " + expected.name)
