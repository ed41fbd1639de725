/*
 * Draws a number badge on top of an icon. withCounterBadge paints a rounded orange box with white
 * bold text into a bitmap and turns the icon into a bitmap through toBitmap. It then stacks the
 * two in a LayerDrawable, using layer insets to push the badge toward the upper right.
 * getSelectableItemBackground returns the drawable that the current theme sets for
 * selectableItemBackground.
 */
package ru.zentevia.utils.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.Gravity

import androidx.core.content.ContextCompat

import ru.zentevia.R

/**
 * If the receiver is already a LayerDrawable, only its first layer is kept as the base. Calling
 * this again on an earlier result therefore replaces the old badge instead of stacking a second
 * one.
 */
fun Drawable.withCounterBadge(context: Context, count: String): LayerDrawable {
    var base = this
    if (this is LayerDrawable) {
        base = this.getDrawable(0)
    }
    // A badge is drawn only when count parses as an Int and does not start with "0". Inputs such
    // as "", "abc", "0" or "007" return the bare base in a one-layer LayerDrawable.
    val notNull = (count.toIntOrNull() != null && !count.startsWith("0", true))
    if (!notNull) {
        return LayerDrawable(arrayOf(base))
    }
    val resources = context.resources
    val scale = resources.displayMetrics.density
    val badgePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.orange_primary)
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    val textPaint = Paint().apply {
        color = Color.WHITE
        typeface = Typeface.DEFAULT_BOLD
        // Multiplying by density gives 12 dp in pixels.
        textSize = 12 * scale
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    val textRect = Rect()
    textPaint.getTextBounds(count, 0, count.length, textRect)

    val height = textRect.bottom - textRect.top
    val width = textRect.right - textRect.left

    // The box is the text bounds plus 8 dp on each axis, so 4 dp of padding per side. For example,
    // 20x15 px text at density 2 gives a 36x31 px box.
    val rect = RectF(0f, 0f, (width + 8 * scale).toFloat(), (height + 8 * scale).toFloat())
    val textX = rect.centerX()
    // Adding half the text height to the center moves the baseline down so the glyphs sit
    // vertically centered. height is an Int, so the division truncates.
    val textY = rect.centerY() + height / 2
    val radius = 3 * scale

    val badge = Bitmap.createBitmap(
        (width + 8 * scale).toInt(),
        ((height + 8 * scale).toInt()),
        Bitmap.Config.ARGB_8888
    ).apply {
        val canvas = Canvas(this)
        canvas.drawRoundRect(rect, radius, radius, badgePaint)

        // The box was measured from count, so for three or more characters its width follows the
        // full count string while "99+" is what gets drawn.
        val text = if (count.length > 2) "99+" else count
        canvas.drawText(text, textX, textY.toFloat(), textPaint)
    }
    val badgedDrawable = resources
        .let { BitmapDrawable(resources, badge) }
        .let {
            it.gravity = Gravity.CENTER
            return@let it
        }

    val baseDrawable = context.resources
        .let { BitmapDrawable(resources, base.toBitmap()) }
        .let {
            it.gravity = Gravity.CENTER
            return@let it
        }

    return LayerDrawable(
        arrayOf<Drawable>(
            baseDrawable,
            badgedDrawable
        )
    ).also {
        // Layer 1, the badge, gets a left inset of half the base width and a bottom inset of two
        // thirds of the base height. With a 48x48 base it is confined to x 24..48 and y 0..16,
        // then centered there by its gravity.
        it.setLayerInset(1, baseDrawable.intrinsicWidth / 2, 0,0, baseDrawable.intrinsicHeight / 3 * 2);
    }
}
/**
 * A BitmapDrawable hands back its own bitmap. Any other drawable is drawn at its intrinsic size
 * onto a new ARGB_8888 bitmap.
 */
fun Drawable.toBitmap(): Bitmap {
    if (this is BitmapDrawable) {
        return this.bitmap
    }

    // Drawables with no intrinsic size report -1, so they fall back to 1 px, because createBitmap
    // rejects zero or negative sizes.
    val width = intrinsicWidth.takeIf { it > 0 } ?: 1
    val height = intrinsicHeight.takeIf { it > 0 } ?: 1
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(bitmap)
    // This changes the receiver's bounds as a side effect.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

fun getSelectableItemBackground(context: Context): Drawable? {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    return ContextCompat.getDrawable(context, outValue.resourceId)
}
