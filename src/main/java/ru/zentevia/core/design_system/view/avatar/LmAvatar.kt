package ru.zentevia.core.design_system.view.avatar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min
import kotlin.math.roundToInt
import unnamed.IllegalStateReporter

/**
DESCRIPTION
 LmAvatar - custom view circled avatar
 You can load image/vectorDrawable for this view in 3 types:
 CENTER_INSIDE, CENTER_CROP, FIT_CENTER - set it in tag <android:scaleType/> OR in code using setScaleType(ScaleType) method
 CENTER_CROP type is used when no scale type is set
 available functions for using: setImageDrawable(drawable) and setImageResource(id)
 border width can be set in code only - function setBorderWidth(float)
 you can set border color in code only - function setBorderColor(int)
 while borderWidth is 0 the border has the same color as the inner circle


DETAILS
 Image loaded in view is set in form of bitmap always
 Height = width always, onMeasure() makes the view square
 */

class LmAvatar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {


    /**
     * Built from the current drawable in onDraw; while it is null, nothing at all is drawn.
     */
    private var bitmap: Bitmap? = null

    private val imagePaint = Paint().apply {
        isAntiAlias = true
    }

    private var borderColor = Color.BLACK

    /**
     * Maps the clamped bitmap into the size by size square for the current scale type. It reads
     * size, so the result depends on the last measured size.
     */
    fun updateShader() {
        val bitmapNonNullable = bitmap ?: return
        val shader: Shader = BitmapShader(bitmapNonNullable, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // Apply scale type to shader
        val scaleMatrix = Matrix()
        when (scaleType) {
            ScaleType.CENTER_CROP -> {
                val scale: Float
                var dx = 0f
                var dy = 0f
                // With size > 0 this is width > height. A landscape bitmap scales to fill the
                // height and is cropped at the sides. For example, 200x100 into 100 gives scale 1
                // and dx = -50.
                if (bitmapNonNullable.width * size > bitmapNonNullable.height * size) {
                    scale = size.toFloat() / bitmapNonNullable.height.toFloat()
                    dx = (size.toFloat() - bitmapNonNullable.width * scale) * 0.5f
                } else {
                    scale = size.toFloat() / bitmapNonNullable.width.toFloat()
                    dy = (size.toFloat() - bitmapNonNullable.height * scale) * 0.5f
                }
                scaleMatrix.setScale(scale, scale)
                scaleMatrix.postTranslate(dx, dy)
            }
            ScaleType.CENTER_INSIDE -> {
                val scale: Float
                val dx: Float
                val dy: Float
                // A bitmap that already fits keeps scale 1; otherwise the smaller ratio fits it
                // whole. For example, 400x200 into 100 gives 0.25, so 100x50 with dy = 25, and
                // offsets round to whole pixels.
                if (bitmapNonNullable.width <= size && bitmapNonNullable.height <= size) {
                    scale = 1.0f
                } else {
                    val scaleX: Float =
                        size.toFloat() / bitmapNonNullable.width.toFloat()
                    val scaleY: Float =
                        size.toFloat() / bitmapNonNullable.height.toFloat()
                    scale = if (scaleX > scaleY) scaleY else scaleX
                }
                dx =
                    ((size.toFloat() - bitmapNonNullable.width * scale) * 0.5f).roundToInt().toFloat()
                dy =
                    ((size.toFloat() - bitmapNonNullable.height * scale) * 0.5f).roundToInt().toFloat()
                scaleMatrix.setScale(scale, scale)
                scaleMatrix.postTranslate(dx, dy)
            }
            ScaleType.FIT_CENTER -> {
                val src = RectF()
                src.set(
                        0f,
                        0f,
                        bitmapNonNullable.width.toFloat(),
                        bitmapNonNullable.height.toFloat()
                )
                val dst = RectF()
                dst.set(0f, 0f, size.toFloat(), size.toFloat())
                // Keeps the aspect ratio and centres the bitmap, like CENTER_INSIDE, but also
                // enlarges small bitmaps.
                scaleMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
            }
            else -> {}
        }
        shader.setLocalMatrix(scaleMatrix)
        imagePaint.shader = shader
    }

    /**
     * @see android.widget.ImageView.setScaleType
     */
    override fun setScaleType(scaleType: ScaleType) {
        // Only these three reach super; any other type is reported and the previous type stays in
        // effect.
        if (
                listOf(
                        ScaleType.CENTER_CROP,
                        ScaleType.CENTER_INSIDE,
                        ScaleType.FIT_CENTER
                ).contains(scaleType)
        ) {
            super.setScaleType(scaleType)
        } else {
            IllegalStateReporter.reportUnsupported(
                    scaleType,
                    " not supported. Just ScaleType.CENTER_CROP, ScaleType.CENTER_INSIDE & ScaleType.FIT_CENTER are available for this library.",
                    "ScaleType "
            )
        }
    }

    override fun getScaleType(): ScaleType {
        // Falls back to CENTER_CROP if the superclass reports no type.
        return super.getScaleType() ?: ScaleType.CENTER_CROP
    }


    /**
     * Side of the square view without paddings
     */
    private var size: Int = 0


    /**
     * The width of the border.
     */
    var borderWidth: Float = 0F
        set(value) {
            field = value
            updateGeometry()
        }

    fun getBorderColor(): Int = borderColor

    /**
     * The color of the border.
     */
    fun setBorderColor(value: Int) {
        borderColor = value
        // With zero width the ring takes the circle colour, so no separate border shows.
        borderPaint.color = if (borderWidth == 0F) {
            circleColor
        } else {
            borderColor
        }
        invalidate()
    }

    /**
     * The color of the inner circle
     */
    private fun setCircleColor(value: Int) {
        circleColor = value
        fillPaint.color = value
        invalidate()
    }

    private var radius = 0

    /**
     * The drawable the current bitmap was made from
     */
    private var lastDrawable: Drawable? = null

    /** Border Paint */
    private val borderPaint: Paint = Paint().apply {
        isAntiAlias = true
    }

    /** Fill Paint */
    private val fillPaint: Paint = Paint().apply {
        isAntiAlias = true
    }

    /** The color of the inner circle */
    private var circleColor = Color.WHITE

    /**
     * Update all the geometry and the shader
     */
    fun updateGeometry() {
        // Size and radius of the inner circle
        size = min(
                width - (paddingLeft + paddingRight),
                height - (paddingTop + paddingBottom)
        )
        // The inner radius leaves room for the border on both sides. For example, size 100 with
        // border 4 gives 92 / 2 = 46, and the outer radius 50 fills the square. toInt truncates
        // before halving, so a 2.5 border gives 47.
        radius = (size - borderWidth * 2F).toInt() / 2

        bitmap?.let { updateShader() }

        // Fill and border colors
        fillPaint.color = circleColor
        borderPaint.color = if (borderWidth == 0F) {
            circleColor
        } else {
            borderColor
        }
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGeometry()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED spec keeps the previous size, so with no prior measure it is 0.
        val width = when (widthMode) {
            MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> widthSize;
            else -> this@LmAvatar.size
        }

        val widthSizeTotal = (width - (paddingRight + paddingLeft))

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec);
        val height = when (heightMode) {
            MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> heightSize;
            else -> this@LmAvatar.size
        }

        val heightSizeTotal = (height - (paddingBottom + paddingTop))

        // Square side depending on the smaller dimension
        this@LmAvatar.size = min(
                widthSizeTotal,
                heightSizeTotal
        )

        setMeasuredDimension(
                this.size + paddingLeft + paddingRight,
                this.size + paddingTop + paddingBottom
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Loads the drawable
        if (lastDrawable != drawable) {
            lastDrawable = drawable
            bitmap = drawable?.run {
                // A vector is rendered at its intrinsic size for CENTER_INSIDE and at the view's
                // size otherwise, so it stays sharp when it fills the circle. Bitmap.createBitmap
                // throws on a zero side, so this needs a laid-out view.
                if (this@run is VectorDrawable) {
                    // Create Bitmap object out of the drawable
                    val vectorBitmap = Bitmap.createBitmap(
                            if (scaleType == ScaleType.CENTER_INSIDE) {
                               this@run.intrinsicWidth
                            } else
                                this@LmAvatar.width
                            ,
                            if (scaleType == ScaleType.CENTER_INSIDE) {
                                this@run.intrinsicHeight }
                            else
                                this@LmAvatar.height,
                            Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(vectorBitmap)
                    this@run.setBounds(0, 0, canvas.width, canvas.height)
                    draw(canvas)
                    vectorBitmap
                } else if (this@run is BitmapDrawable) {
                    Bitmap.createScaledBitmap(this@run.bitmap, intrinsicWidth, intrinsicHeight, false)
                } else {
                    // Other drawables are rasterised at their intrinsic size. A drawable with no
                    // intrinsic size (-1) makes createBitmap throw, and that yields null.
                    try {
                        val bitmap = Bitmap.createBitmap(
                                intrinsicWidth,
                                intrinsicHeight,
                                Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(bitmap)
                        setBounds(0, 0, canvas.width, canvas.height)
                        draw(canvas)
                        bitmap
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
            bitmap?.apply { updateShader()}
        }

        // Without a bitmap, neither the border nor the fill is drawn.
        if (bitmap == null) return

        // Draw the outer circle with the border color
        canvas.drawCircle(
                radius + borderWidth,
                radius + borderWidth,
                radius + borderWidth,
                borderPaint
        )

        // Draw the inner circle with the fill color
        canvas.drawCircle(
                radius + borderWidth,
                radius + borderWidth,
                radius.toFloat(),
                fillPaint
        )

        // Draw the image at the center
        canvas.drawCircle(
                radius + borderWidth,
                radius + borderWidth,
                radius.toFloat(),
                imagePaint
        )
    }
}
