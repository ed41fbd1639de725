/*
 * Blurs a bitmap in place with RenderScript's intrinsic blur: its pixels go into one allocation,
 * are blurred into a second of the same type, then are copied back.
 */
package ru.zentevia.core.utils.blur

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

class ImageBlurKit {

    /**
     * Must be assigned before blurBitmap runs, or the lateinit access throws.
     */
    lateinit var renderScript: RenderScript

    fun blurBitmap(bitmap: Bitmap, radius: Int) {
        val input = Allocation.createFromBitmap(renderScript, bitmap)
        val output = Allocation.createTyped(renderScript, input.type)

        ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript)).apply {
            setRadius(radius.toFloat())
            setInput(input)
            forEach(output)
        }

        output.copyTo(bitmap)
    }

    companion object {
        var instance: ImageBlurKit? = null

    }

}
