// Written from its callers (no source in the tree): an ImageView whose top corners are rounded (8dp).
package ru.zentevia.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class TopRoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * 8 dp in pixels, computed once at construction.
     */
    private val radius = resources.displayMetrics.density * 8
    private val clip = Path()

    override fun onDraw(canvas: Canvas) {
        // The path is rebuilt on every draw because the view size may have changed since the last
        // one.
        clip.reset()
        // The radii come as x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the two top corners are rounded.
        clip.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f),
            Path.Direction.CW
        )
        // Save and restore keep the clip from reaching anything drawn later on the same canvas.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
