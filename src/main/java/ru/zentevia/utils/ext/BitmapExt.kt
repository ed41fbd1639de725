/*
 * Bitmap helpers: one crops a bitmap to a circle, the other decodes an image Uri downsampled by a
 * power of two near a requested size.
 */
package ru.zentevia.utils.ext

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
    val output = Bitmap.createBitmap(
        this.width,
        this.height,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(output)

    val color = 0xff424242
    val paint = Paint()
    val rect = Rect(0, 0, width, height)

    paint.isAntiAlias = true
    canvas.drawARGB(0, 0, 0, 0)
    paint.color = color.toInt()
    // The circle is a mask; SRC_IN then keeps the bitmap's pixels only where it was drawn, leaving
    // the rest transparent.
    canvas.drawCircle(
        (width / 2).toFloat(),
        (height / 2).toFloat(),
        (width / 2).toFloat(),
        paint
    )
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, rect, rect, paint)

    return output
}

fun Uri.bitmap(context: Context, requiredSize: Int): Bitmap? {
    var resultBitmap: Bitmap? = null
    val decodeOptions = BitmapFactory.Options()
    // The first pass reads only the dimensions, so the stream is opened again for the real decode.
    decodeOptions.inJustDecodeBounds = true
    context.contentResolver.openInputStream(this)?.use {
        BitmapFactory.decodeStream(it, null, decodeOptions)
    }

    var width = decodeOptions.outWidth
    var height = decodeOptions.outHeight
    var scale = 1
    while (true) {
        // Halving stops once either side would drop below requiredSize: 4000x3000 with 500 gives
        // scale 4, about 1000x750.
        if (width / 2 < requiredSize || height / 2 < requiredSize)
            break

        width /= 2
        height /= 2
        scale *= 2
    }

    val sampleOptions = BitmapFactory.Options()
    sampleOptions.inSampleSize = scale
    resultBitmap = context.contentResolver.openInputStream(this)?.use {
        BitmapFactory.decodeStream(it, null, sampleOptions)
    }

    return resultBitmap
}
