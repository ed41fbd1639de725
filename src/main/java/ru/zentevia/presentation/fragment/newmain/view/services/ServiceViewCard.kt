/*
 * Builds a rounded service tile with a stretched background image loaded by URL. A price tag sits
 * at the top-left with an optional coloured badge under it, and a bold title with subtitle and
 * arrow sits at the bottom. All children live in one ConstraintLayout sized from dimension
 * resources. Init creates every child with a generated id before applyConstraints links them by
 * those ids. Colour properties take strings for Color.parseColor and ignore empty strings. A click
 * anywhere on the card runs onClick.
 */
package ru.zentevia.presentation.fragment.newmain.view.services

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.squareup.picasso.Picasso

import ru.zentevia.R
import ru.zentevia.presentation.view.TransparentTextView

import unnamed.cs
import unnamed.dpToPx
import unnamed.hide
import unnamed.show

class ServiceViewCard : CardView {
    /**
     * Every child is added here rather than to the card itself.
     */
    private lateinit var container: ConstraintLayout

    /**
     * These lateinit views are assigned by the add methods in init, so the property setters can
     * only use them after construction.
     */
    private lateinit var backgroundImage: ImageView
    private lateinit var titleLabel: TextView
    private lateinit var subtitleLabel: TextView
    private lateinit var priceLabel: TransparentTextView
    private lateinit var arrowImage: ImageView
    private lateinit var badge: TextView

    var onClick: () -> Unit = {}

    var title : String = ""
        set(value) {
            field = value
            titleLabel.text = value
        }

    var subtitle : String = ""
        set(value) {
            field = value
            subtitleLabel.text = value
        }

    var price: String = ""
        set(value) {
            field = value
            priceLabel.text = value
        }

    /**
     * Expects a parseColor string such as "#FF8800"; an unrecognised string makes parseColor throw
     * IllegalArgumentException.
     */
    var priceBackgroundColor : String = ""
        set(value) {
            field = value
            setPriceBackground(color = value)
        }

    /**
     * An empty string skips loading and keeps the current image; otherwise Picasso loads the URL
     * into backgroundImage without a callback.
     */
    var background : String = ""
        set(value) {
            field = value
            if (value.isEmpty()) {
                return
            }
            Picasso.get().load(value).into(backgroundImage, null)
        }

    /**
     * Each assignment builds a new badge background drawable.
     */
    var badgeBackgroundColor : String = ""
        set(value) {
            field = value
            setBadgeBackground(color = value)
        }

    var badgeColor : String = ""
        set(value) {
            field = value
            setBadgeTextColor(color = value)
        }

    var badgeText : String = ""
        set(value) {
            field = value
            badge.text = value
        }

    /**
     * The badge starts GONE in addBadge, so it appears only after this is set to true.
     */
    var badgeEnabled: Boolean = false
        set(value) {
            field = value

            if (value) {
                badge.show()
            } else {
                badge.hide()
            }
        }

    /**
     * cornerRadii holds x,y pairs for top-left, top-right, bottom-right and bottom-left. With 10dp
     * only in the second and fourth pairs, the top-right and bottom-left corners are rounded and
     * the other two are square. Two equal colours give a solid fill.
     */
    private fun setBadgeBackground(color: String) {
        if (color.isEmpty()) {
            return
        }

        val colorInt = Color.parseColor(color)

        badge.background = GradientDrawable().apply {
            cornerRadii = floatArrayOf(
                0.0f, 0.0f,
                dpToPx(10).toFloat(), dpToPx(10).toFloat(),
                0.0f, 0.0f,
                dpToPx(10).toFloat(), dpToPx(10).toFloat()
            )
            setColors(intArrayOf(colorInt, colorInt))
        }
    }

    private fun setBadgeTextColor(color: String) {
        if (color.isEmpty()) {
            return
        }

        badge.setTextColor(Color.parseColor(color))
    }

    /**
     * A plain colour replaces any drawable previously used as the label background.
     */
    private fun setPriceBackground(color: String) {
        if (color.isEmpty()) {
            return
        }

        priceLabel.setBackgroundColor(Color.parseColor(color))
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init  {
        // The 10dp radius matches the background image's drawable radius, and clipToOutline clips
        // the children to the rounded shape.
        radius = dpToPx(10).toFloat()

        clipToOutline = true

        minimumWidth = dpToPx(110)
        minimumHeight = dpToPx(98)

        // The container must exist before the other add methods call container.addView. The
        // background is added first so it is drawn beneath the labels, and applyConstraints needs
        // all the ids already assigned.
        addContainer()
        addBackgroundImage()
        addTitleLabel()
        addSubtitleLabel()
        addPriceLabel()
        addArrow()
        addBadge()

        applyConstraints()

        setOnClickListener { onClick() }
    }

    private fun addArrow() {
        arrowImage = ImageView(context).apply {
            id = View.generateViewId()
            setImageDrawable(context.getDrawable(R.drawable.vector_arrow_right_white))

            // Fixed 10 by 16dp; constraints position it but do not resize it.
            layoutParams = ConstraintLayout.LayoutParams(dpToPx(10), dpToPx(16))
        }

        container.addView(arrowImage)
    }

    private fun addBackgroundImage() {
        backgroundImage = ImageView(context).apply {
            id = View.generateViewId()
            // FIT_XY stretches the image to the full tile without keeping its aspect ratio.
            scaleType = ImageView.ScaleType.FIT_XY
            clipToOutline = true

            // The view's outline comes from this rounded background, which lets clipToOutline cut
            // the image corners.
            setBackground(GradientDrawable().apply { cornerRadius = dpToPx(10).toFloat() })
            adjustViewBounds = false

            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }
        container.addView(backgroundImage)
    }

    private fun addBadge() {
        // White 8sp text on a black background are the defaults until badgeColor or
        // badgeBackgroundColor is set.
        badge = TextView(context).apply {
            id = View.generateViewId()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
            setTextColor(Color.WHITE)
            setPadding(dpToPx(10), dpToPx(3), dpToPx(10), dpToPx(3))
            visibility = View.GONE
        }

        setBadgeBackground(color = "#000000")

        container.addView(badge)
    }

    private fun addContainer() {
        container = ConstraintLayout(context).apply {
            // Dimension values are pixels truncated to Int, so the tile has a fixed size rather
            // than wrapping its content.
            layoutParams = FrameLayout.LayoutParams(
                context.resources.getDimension(R.dimen.new_main_services_product_view_width).toInt(),
                context.resources.getDimension(R.dimen.new_main_services_product_view_height).toInt()
            )
        }
        addView(container)
    }

    private fun addPriceLabel() {
        priceLabel = TransparentTextView(context).apply {
            id = View.generateViewId()
            typeface = Typeface.DEFAULT_BOLD
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.new_main_services_product_view_name_text_size)
            )
            // The padding gives the price background colour a small margin around the text.
            setPadding(dpToPx(4), dpToPx(2), dpToPx(4), dpToPx(2))
        }
        container.addView(priceLabel)
    }

    private fun addSubtitleLabel() {
        subtitleLabel = TextView(context).apply {
            id = View.generateViewId()
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.new_main_services_product_view_manufacturer_name_text_size)
            )
            setTextColor(Color.WHITE)
        }
        container.addView(subtitleLabel)
    }

    private fun addTitleLabel() {
        titleLabel = TextView(context).apply {
            id = View.generateViewId()
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.new_main_services_product_view_name_text_size)
            )
            setTextColor(Color.WHITE)
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            typeface = Typeface.DEFAULT_BOLD
        }
        container.addView(titleLabel)
    }

    private fun applyConstraints() {
        ConstraintSet().cs(container) {
            // Any existing top constraint is removed before the image is pinned to all four parent
            // edges.
            clear(backgroundImage.id, ConstraintSet.TOP)

            connect(backgroundImage.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(backgroundImage.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(backgroundImage.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(backgroundImage.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            // Title and arrow link to each other and to the parent's start and end, forming a
            // horizontal row. The arrow's bottom sits 8dp above the parent's bottom, and the title
            // aligns its bottom with the arrow's.
            connect(arrowImage.id, ConstraintSet.START, titleLabel.id, ConstraintSet.END, dpToPx(8))
            connect(arrowImage.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, dpToPx(8))
            connect(arrowImage.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

            connect(titleLabel.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, dpToPx(8))
            connect(titleLabel.id, ConstraintSet.BOTTOM, arrowImage.id, ConstraintSet.BOTTOM)
            connect(titleLabel.id, ConstraintSet.END, arrowImage.id, ConstraintSet.START)

            // The subtitle sits 4dp above the title and shares its start and end bounds.
            connect(subtitleLabel.id, ConstraintSet.BOTTOM, titleLabel.id, ConstraintSet.TOP, dpToPx(4))
            connect(subtitleLabel.id, ConstraintSet.START, titleLabel.id, ConstraintSet.START)
            connect(subtitleLabel.id, ConstraintSet.END, titleLabel.id, ConstraintSet.END)

            // The price tag is held 8dp from the top and start edges.
            connect(priceLabel.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, dpToPx(8))
            connect(priceLabel.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, dpToPx(8))

            // The badge hangs directly below the price tag, aligned to its end edge.
            connect(badge.id, ConstraintSet.END, priceLabel.id, ConstraintSet.END)
            connect(badge.id, ConstraintSet.TOP, priceLabel.id, ConstraintSet.BOTTOM)
        }
    }

    companion object {
        private const val ZERO_VALUE = 0
    }
}
