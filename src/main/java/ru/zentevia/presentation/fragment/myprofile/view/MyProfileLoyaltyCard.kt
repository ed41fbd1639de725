/*
 * Builds a fixed-size, rounded loyalty-program card entirely in code: a ConstraintLayout inside
 * the card holds a faint decorative image, a caption and three text rows over a radial
 * purple-to-blue gradient. Each constructor runs the same sequence: create the container, add the
 * child views, then apply the constraints that place them. Callers then set the title, percent and
 * remaining properties, and each setter writes straight into its text view. The three text rows
 * are stacked upward from the bottom edge, and the gradient is rebuilt whenever the view is
 * resized.
 */
package ru.zentevia.presentation.fragment.myprofile.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.R
import unnamed.dpToPx
import unnamed.getThemeAttrResourceId
import unnamed.setupConstraints

class MyProfileLoyaltyCard: CardView {
    /**
     * Parent of every child view; each add* method except addContainer calls container.addView, so
     * addContainer must run first or the lateinit access throws.
     */
    private lateinit var container: ConstraintLayout
    private lateinit var decorImage: ImageView
    private lateinit var caption: TextView
    private lateinit var statusText: TextView
    private lateinit var statusPercentText: TextView
    private lateinit var remainingText: TextView
    /**
     * Assigning this installs a click listener that calls the new lambda; the default no-op is
     * never registered, so no listener comes from this property until the first assignment.
     */
    var onClick: () -> Unit = {
        // nop
    }
        set(value) {
            field = value
            setOnClickListener { value() }
        }
    /**
     * Shown in statusText; the setter touches lateinit views, which is safe only after
     * construction has finished.
     */
    var title: String = ""
        set(value) {
            field = value
            statusText.text = value
        }
    /**
     * Rendered with a fixed prefix and a percent sign, for example 15 becomes "до -15%"; the value
     * is not range-checked.
     */
    var percent: Int = 0
        set(value) {
            field = value
            statusPercentText.text = "до -$value%"
        }
    /**
     * Picks between a fixed message and a plural string; zero and negative amounts both count as
     * "nothing left".
     */
    var remaining: Int = 0
        set(value) {
            field = value
            // For example, 0 or -5 shows spent_all_money, while 3 selects the quantity-3 plural
            // form and also passes 3 as its format argument.
            if (value < 1) remainingText.text = context.getString(R.string.spent_all_money) else {
                remainingText.text = context.resources.getQuantityString(R.plurals.keep_money_use_services, value, value)
            }
        }
    companion object {
        @JvmField
        val INITIAL_STATE = 0
    }

    /**
     * Size comes from the dim_160 by dim_180 resources and the foreground is resolved through
     * getThemeAttrResourceId. The add* calls must follow addContainer, applyGradient needs the
     * container to exist, and applyConstraints must come last because it reads the ids of every
     * child.
     */
    constructor(context: Context) : super(context) {
        layoutParams = FrameLayout.LayoutParams(context.resources.getDimension(R.dimen.dim_160).toInt(),
                context.resources.getDimension(R.dimen.dim_180).toInt())
        radius = dpToPx(10).toFloat()
        foreground = context.getDrawable(context.getThemeAttrResourceId())
        addContainer()
        addDecorImage()
        applyGradient()
        addCaption()
        addPercentText()
        addStatusText()
        addRemainingText()
        applyConstraints()
    }
    /**
     * Same setup as the context-only constructor; attrs go only to CardView, and any size set in
     * XML is replaced by the layoutParams assigned here.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutParams = FrameLayout.LayoutParams(context.resources.getDimension(R.dimen.dim_160).toInt(),
                context.resources.getDimension(R.dimen.dim_180).toInt())
        radius = dpToPx(10).toFloat()
        foreground = context.getDrawable(context.getThemeAttrResourceId())
        addContainer()
        addDecorImage()
        applyGradient()
        addCaption()
        addPercentText()
        addStatusText()
        addRemainingText()
        applyConstraints()
    }
    /**
     * Same setup again; defStyleAttr is only forwarded to CardView.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
            attrs,
            defStyleAttr) {
        layoutParams = FrameLayout.LayoutParams(context.resources.getDimension(R.dimen.dim_160).toInt(),
                context.resources.getDimension(R.dimen.dim_180).toInt())
        radius = dpToPx(10).toFloat()
        foreground = context.getDrawable(context.getThemeAttrResourceId())
        addContainer()
        addDecorImage()
        applyGradient()
        addCaption()
        addPercentText()
        addStatusText()
        addRemainingText()
        applyConstraints()
    }

    /**
     * The drawable is set as the background rather than the image, and alpha 0.07 keeps it a
     * barely visible watermark behind the text.
     */
    private fun addDecorImage() {
        decorImage = ImageView(context).apply {
            id = View.generateViewId()
            background = context.getDrawable(R.drawable.ic_loyalty_scale)
            alpha = 0.07f
        }
        container.addView(decorImage)
    }
    private fun addContainer() {
        container = ConstraintLayout(context).apply {
            id = View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT)
        }
        addView(container)
    }
    private fun addRemainingText() {
        remainingText = TextView(context).apply {
            id = View.generateViewId()
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_15))
        }
        container.addView(remainingText)
    }
    /**
     * Static header; its text is fixed here and no property changes it later.
     */
    private fun addCaption() {
        caption = TextView(context).apply {
            id = View.generateViewId()
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_17))
            setText(R.string.loyalty_program)
        }
        container.addView(caption)
    }
    /**
     * Creates statusPercentText, the view that the percent setter writes to.
     */
    private fun addStatusText() {
        statusPercentText = TextView(context).apply {
            id = View.generateViewId()
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_17))
        }
        container.addView(statusPercentText)
    }
    /**
     * Creates the bold statusText, the view that the title setter writes to.
     */
    private fun addPercentText() {
        statusText = TextView(context).apply {
            id = View.generateViewId()
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_17))
            typeface = Typeface.DEFAULT_BOLD
        }
        container.addView(statusText)
    }

    /**
     * Every child got its id from generateViewId before this point, and the constraints depend on
     * those ids. Apart from the top-anchored image and caption, the layout is built bottom-up:
     * remainingText sits on the bottom edge, and each row above hangs from the one below it.
     */
    private fun applyConstraints() {
        ConstraintSet().setupConstraints(container) {
            connect(decorImage.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    dpToPx(15))
            connect(decorImage.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START)
            connect(decorImage.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END)
            // A width of 0 is a match-constraint width, so the image stretches between the
            // parent's start and end edges.
            constrainWidth(decorImage.id, 0)
            constrainHeight(decorImage.id, dpToPx(135))

            connect(caption.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    dpToPx(17))
            connect(caption.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    dpToPx(16))
            connect(caption.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    dpToPx(16))
            constrainWidth(caption.id, 0)
            constrainWidth(caption.id, ConstraintSet.WRAP_CONTENT)

            connect(statusPercentText.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    dpToPx(16))
            connect(statusPercentText.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    dpToPx(16))
            // Tying this row's bottom to remainingText means a taller remaining text, for example
            // a wrapped plural string, pushes the percent row upward.
            connect(statusPercentText.id,
                    ConstraintSet.BOTTOM,
                    remainingText.id,
                    ConstraintSet.TOP,
                    dpToPx(2))
            constrainHeight(statusPercentText.id, ConstraintSet.WRAP_CONTENT)

            // This row is anchored to the percent text row rather than to the parent, so it moves
            // up and down with it.
            connect(statusText.id,
                    ConstraintSet.BOTTOM,
                    statusPercentText.id,
                    ConstraintSet.TOP,
                    dpToPx(4))
            connect(statusText.id,
                    ConstraintSet.START,
                    statusPercentText.id,
                    ConstraintSet.START)
            constrainWidth(statusText.id, ConstraintSet.WRAP_CONTENT)

            // This bottom anchor of 16dp is the base of the whole text stack.
            connect(remainingText.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    dpToPx(16))
            connect(remainingText.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    dpToPx(16))
            connect(remainingText.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    dpToPx(16))
            constrainHeight(remainingText.id, ConstraintSet.WRAP_CONTENT)
        }
    }
    private fun applyGradient() {
        container.background = GradientDrawable().apply {
            gradientType = GradientDrawable.RADIAL_GRADIENT
            // During construction width is still 0, so the first gradient has radius 0; a usable
            // radius appears only once onSizeChanged rebuilds it with the measured width.
            gradientRadius = width.toFloat()
            colors = intArrayOf(context.getColor(R.color.light_purple),
                    context.getColor(R.color.dark_blue))
        }
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient radius follows the current width
        applyGradient()
    }
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }
}
