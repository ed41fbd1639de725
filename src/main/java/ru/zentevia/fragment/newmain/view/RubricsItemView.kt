/*
 * Draws one rubric tile: a 40dp icon centered on a 64dp colored circle, with a centered two-line
 * gray title below it, placed in an inner RelativeLayout. The color, icon and title can be set
 * through properties. The color and title can also come from XML attributes read once in init.
 * Setting the color string parses it and builds a new oval background. A click anywhere on the
 * tile runs the current pressed lambda.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.zentevia.R
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.utils.ext.add
import ru.zentevia.utils.ext.alignParentTop
import ru.zentevia.utils.ext.centerH
import ru.zentevia.core.utils.ext.getDp
import ru.zentevia.utils.ext.obtainStyled
import ru.zentevia.utils.ext.relativeParams
import ru.zentevia.utils.ext.textSpSize
import ru.zentevia.utils.ext.toBottomOf
import ru.zentevia.utils.ext.withMargin

class RubricsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    companion object {
        private const val ICON_BG = 1
        private const val TITLE_BG = 2
    }

    /**
     * The ids let the title be placed below the icon container in the RelativeLayout.
     */
    private val iconViewBg = FrameLayout(context).apply { id = ICON_BG }
    private val iconView = PicassoImageView(context)
    private val titleView = TextView(context).apply { id = TITLE_BG }

    /**
     * Color.parseColor takes forms such as #RRGGBB and throws IllegalArgumentException on a string
     * it cannot parse. The field is already assigned by then.
     */
    var iconBackgroundColor = ""
        set(value) {
            field = value
            initIconBg(Color.parseColor(value))
        }

    var title: CharSequence
        get() = titleView.text
        set(value) { titleView.text = value }

    /**
     * The setter does not compare with the old value, so setting the same URL again calls
     * forceLoading again.
     */
    var iconUrl = ""
        set(value) {
            field = value
            iconView.forceLoading(field)
        }

    var pressed: () -> Unit = {}

    init {
        iconView.apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            adjustViewBounds = true
        }

        titleView.apply {
            setTextColor(ContextCompat.getColor(context, R.color.gray))
            textSpSize(13)
            gravity = Gravity.CENTER_HORIZONTAL
            // Exactly two lines fixes the title height, so tiles line up whatever the title
            // length.
            setLines(2)
        }

        val rootLayout = RelativeLayout(context)
        addView(rootLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The 40dp icon sits centered inside the circle container.
        iconViewBg.addView(iconView, FrameLayout.LayoutParams(getDp(40), getDp(40)).apply {
            gravity = Gravity.CENTER
        })

        relativeParams(getDp(64), getDp(65))
            .centerH()
            .alignParentTop()
            .add(iconViewBg, rootLayout)

        // The title is 95dp wide, wider than the 64dp circle, and sits below it.
        relativeParams(getDp(95), ViewGroup.LayoutParams.WRAP_CONTENT)
            .centerH()
            .toBottomOf(iconViewBg)
            .withMargin(0, 0, getDp(7), 0)
            .add(titleView, rootLayout)

        // Attribute indices within R.styleable.RubricsItemView: 1 is the title text, 0 is the icon background color
        obtainStyled(context, attrs, R.styleable.RubricsItemView) {
            // A missing attribute gives null, which becomes an empty title.
            this@RubricsItemView.title = getString(1) ?: ""
            // Calls initIconBg directly, not the iconBackgroundColor setter, so that property
            // keeps its old value. If the attribute is missing, -1 gives opaque white.
            initIconBg(getColor(0, -1))
        }

        // Reads pressed at click time, so the view holder can swap the action on every bind.
        setOnClickListener { pressed() }
    }

    /**
     * Each call makes a new oval drawable. Its intrinsic size and starting bounds are 64dp square,
     * and it replaces the container's background.
     */
    private fun initIconBg(color: Int) {
        ShapeDrawable(OvalShape()).apply {
            val size = getDp(64)

            intrinsicHeight = size
            intrinsicWidth = size

            paint.color = color

            bounds = Rect(0, 0, size, size)

            iconViewBg.background = this
        }
    }
}
