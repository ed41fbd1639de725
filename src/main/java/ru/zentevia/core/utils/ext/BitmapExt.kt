/*
 * Masks a bitmap to a circle and decodes an image from a content Uri at a reduced power-of-two
 * sample size. The decode opens the stream twice: once to read only the bounds, then again to
 * decode pixels.
 */
package ru.zentevia.core.utils.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri

fun Bitmap.createRoundedBitmap(): Bitmap {
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)

    val color = -0xbdbdbe
    val paint = Paint()
    val rect = Rect(0, 0, width, height)

    paint.isAntiAlias = true
    canvas.drawARGB(0, 0, 0, 0)
    paint.color = color

    // The circle is centred, and its radius is half the width. For a 200x100 bitmap it is drawn at
    // (100,50) with radius 100, so the mask follows the width, not the height.
    canvas.drawCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(), (width / 2).toFloat(), paint)

    // SRC_IN keeps source pixels only where the circle was drawn, so everything outside it stays
    // transparent from drawARGB.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, rect, rect, paint)

    return output
}

fun Uri.bitmap(context: Context, requiredSize: Int): Bitmap? {
    val options = BitmapFactory.Options()
    var scaleSize = 1
    options.inJustDecodeBounds = true
    context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it, null, options) }
    var imageWidthIndex = options.outWidth
    var imageHeightIndex = options.outHeight
    // Largest power-of-two sample size that keeps both sides at least requiredSize
    while (true) {
        imageWidthIndex /= 2
        if (imageWidthIndex < requiredSize) break
        imageHeightIndex /= 2
        if (imageHeightIndex < requiredSize) break
        // Example: a 1000x800 image with requiredSize 200 passes at 500x400 and at 250x200, giving
        // 4. At 125 the loop breaks, so the image decodes at 250x200.
        scaleSize *= 2
    }
    // A fresh Options object keeps inJustDecodeBounds from the first pass off, so this decode
    // returns real pixels.
    val _options = BitmapFactory.Options()
    _options.inSampleSize = scaleSize

    return context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it, null, _options) }
}
