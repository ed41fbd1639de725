/*
 * Builds icon drawables with an unread-count badge, plus the bitmaps they need. withCounterBadge
 * converts the base icon with toBitmap, paints a rounded orange label holding the count into a
 * separate bitmap, and stacks the two in a LayerDrawable, icon first. getSelectableItemBackground
 * resolves the theme's press-feedback drawable.
 */
package ru.zentevia.core.utils.ext

import android.annotation.SuppressLint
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
 * Меняет background бейджа с количеством не просмотренных.
 */
@Suppress("DEPRECATION")
fun Drawable.withCounterBadge(context: Context, count: String): LayerDrawable {
    // Only layer 0 of an existing LayerDrawable is kept, so calling this again on its own result
    // replaces the badge instead of stacking a second one.
    val layers = arrayOf(if (this is LayerDrawable) getDrawable(0) else this)
    // A badge is drawn only when the count parses as an integer and does not begin with "0", so
    // "0" and "05" return the bare icon.
    if (count.toIntOrNull() != null && !count.startsWith("0", true)) {
        val density = context.resources.displayMetrics.density
        val circlePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.orange_primary)
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        val textPaint = Paint().apply {
            color = Color.WHITE
            typeface = Typeface.DEFAULT_BOLD
            textSize = 12f * density
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }
        val textBounds = Rect().apply {
            textPaint.getTextBounds(count, 0, count.length, this)
        }
        val height = textBounds.height() + (8 * density)
        val width = textBounds.width() + (8 * density)
        val rect = RectF(0f, 0f, width, height)
        val xPos = rect.centerX()
        // Adding half the text height moves the baseline down, which centres the glyphs
        // vertically.
        val yPos = rect.centerY() + textBounds.height() / 2
        val backgroundSrc = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
        Canvas(backgroundSrc).apply {
            drawRoundRect(rect, 3f * density, 3f * density, circlePaint)
            // Counts longer than two characters, such as "100", are shown as "99+", but the bitmap
            // size is still measured from the original string.
            drawText(if (count.length > 2) "99+" else count, xPos, yPos, textPaint)
        }
        val textDraw = BitmapDrawable(context.resources, backgroundSrc).apply {
            gravity = Gravity.CENTER
        }
        val counterBackgroundDrawable = BitmapDrawable(context.resources, layers[0].toBitmap()).apply {
            gravity = Gravity.CENTER
        }
        return LayerDrawable(arrayOf(counterBackgroundDrawable, textDraw)).apply {
            // Integer arithmetic sets the insets: a 48px icon gives a left inset of 24 and a
            // bottom inset of 48/3*2 = 32, which keeps the badge in the top-right area.
            setLayerInset(1, counterBackgroundDrawable.intrinsicWidth / 2, 0, 0, counterBackgroundDrawable.intrinsicHeight / 3 * 2)
        }
    }
    return LayerDrawable(layers)
}

/**
 * Создает и возвращает Bitmap.
 */
@SuppressLint("Recycle")
fun Drawable.toBitmap(): Bitmap {
    if (this is BitmapDrawable) {
        return bitmap
    }
    // A drawable with no intrinsic size reports zero or less, so it gets a 1×1 bitmap, and its
    // bounds are reset to the bitmap size.
    val width = if (this.intrinsicWidth <= 0) 1 else this.intrinsicWidth
    val height = if (this.intrinsicHeight <= 0) 1 else this.intrinsicHeight
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(bitmap)
    this.setBounds(0, 0, canvas.width, canvas.height)
    this.draw(canvas)

    return bitmap
}

/**
 * Возвращает Drawable фона при нажатии.
 */
fun getSelectableItemBackground(context: Context): Drawable? {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(
        android.R.attr.selectableItemBackground,
        typedValue,
        true
    )
    return ContextCompat.getDrawable(context, typedValue.resourceId)
}
