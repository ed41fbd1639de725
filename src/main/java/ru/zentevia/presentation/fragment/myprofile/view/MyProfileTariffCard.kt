/*
 * Builds a fixed-size rounded tariff card: a ConstraintLayout with a radial gradient background, a
 * faint logo in the top-end corner, a bold title, a works count and an expiry line in the
 * bottom-start corner. A vertical auto-pay tag sits in the bottom-end corner and stays hidden
 * until autoPayEnabled is true. init creates the container first and adds each child with a
 * generated id, and only then wires the constraints, since the ConstraintSet refers to those ids.
 * The public properties format their values into the child TextViews, so they work only after
 * construction. The gradient is rebuilt whenever the card size changes, because its radius is the
 * card width.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT

import ru.zentevia.R
import ru.zentevia.presentation.view.VerticalTextView

import unnamed.dpToPx
import unnamed.getThemeAttrResourceId
import unnamed.hide
import unnamed.show
import unnamed.updateConstraints

class MyProfileTariffCard : CardView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    lateinit var container: ConstraintLayout
    lateinit var titleText: TextView
    lateinit var worksCountText: TextView
    lateinit var expiredText: TextView
    lateinit var autoPayBlock : LinearLayout
    lateinit var watermark: ImageView

    /**
     * The value is both the quantity that picks the plural form and the number formatted into it,
     * so 1 and 5 can produce differently worded strings.
     */
    var worksCount: Int = 0
        set(value) {
            field = value
            worksCountText.text =
                context.resources.getQuantityString(R.plurals.interval_works_count, value, value)
        }

    /**
     * The block is created GONE, so the tag stays absent until this is set to true.
     */
    var autoPayEnabled = false
        set(value) {
            field = value
            if(autoPayEnabled){
                autoPayBlock.show()
            }else{
                autoPayBlock.hide()
            }
        }

    var title = ""
        set(value) {
            field = value
            titleText.text = value
        }

    /**
     * The string is inserted unchanged into the works_expired_interval resource, so any date
     * formatting must be done by the caller.
     */
    var expiredDate = ""
        set(value) {
            field = value
            setExpired(value)
        }

    private fun setExpired(value: String) {
       expiredText.text = context.getString(R.string.works_expired_interval,value)
    }

    /**
     * The default empty lambda is never registered as a click listener. The card becomes clickable
     * only once this is assigned, and each assignment replaces the previous listener.
     */
    var onClick : () -> Unit = {}
        set(value) {
            field = value
            this.setOnClickListener { value.invoke() }
        }


    init {
        // The card sets its own layout params from the dimension resources. A parent that adds it
        // with other params replaces these.
        this.layoutParams =
            LayoutParams(
                context.resources.getDimension(R.dimen.my_profile_card_width).toInt(),
                context.resources.getDimension(R.dimen.my_profile_card_size).toInt()
            )
        radius = 10.dpToPx.toFloat()
        foreground = context.getDrawable(context.getThemeAttrResourceId())
        addContainer()
        addWatermark()
        applyGradient()
        addTitleText()
        addWorksCountText()
        addExpiredText()
        addAutoPayBlock()
        applyConstraints()
    }

    private fun addAutoPayBlock() {
        autoPayBlock = LinearLayout(context)
        autoPayBlock.id = generateViewId()
        autoPayBlock.orientation = LinearLayout.VERTICAL
        autoPayBlock.visibility = View.GONE

        val rotated = ImageView(context)
        rotated.setImageDrawable(context.getDrawable(R.drawable.rectangle_green_white))
        // The rectangle is turned a quarter turn counterclockwise. Rotation changes only drawing,
        // so the LinearLayout still measures it unrotated.
        rotated.rotation = -90f

        val text = VerticalTextView(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        params.topMargin = 5.dpToPx
        text.layoutParams = params
        text.topDown = false
        text.setText(R.string.autopay)
        text.setTextColor(Color.BLACK)
        text.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.text_size_13)
        )

        autoPayBlock.addView(rotated)
        autoPayBlock.addView(text)

        container.addView(autoPayBlock)
    }

    private fun addWatermark() {
        watermark = ImageView(context)
        watermark.id = generateViewId()
        watermark.setImageDrawable(context.getDrawable(R.drawable.ic_logo_white))
        // At 12% opacity the logo reads as a watermark. It is added before the texts, so they are
        // drawn over it.
        watermark.alpha = 0.12f
        container.addView(watermark)
    }

    private fun addContainer() {
        container = ConstraintLayout(context)
        container.id = generateViewId()
        container.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(container)
    }

    private fun addExpiredText() {
        expiredText = TextView(context)
        expiredText.id = generateViewId()
        expiredText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.text_size_14)
        )
        expiredText.setTextColor(Color.BLACK)
        container.addView(expiredText)
    }

    private fun addTitleText() {
        titleText = TextView(context)
        titleText.id = generateViewId()
        titleText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.text_size_16)
        )
        titleText.setTextColor(Color.BLACK)
        titleText.typeface = Typeface.DEFAULT_BOLD
        container.addView(titleText)
    }

    private fun addWorksCountText() {
        worksCountText = TextView(context)
        worksCountText.id = generateViewId()
        worksCountText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.text_size_16)
        )
        worksCountText.setTextColor(Color.BLACK)
        container.addView(worksCountText)
    }

    private fun applyConstraints() {
        val set = ConstraintSet()
        set.updateConstraints(container){
            connect(watermark.id, END, PARENT_ID, END)
            connect(watermark.id, TOP, PARENT_ID, TOP)

            connect(titleText.id, TOP, PARENT_ID, TOP)
            connect(titleText.id, END, PARENT_ID, END)

            connect(worksCountText.id, END, PARENT_ID, END)
            connect(worksCountText.id, TOP, titleText.id, BOTTOM)

            // This second END connection for the title replaces the earlier one to the parent end,
            // so the title stops at the auto-pay tag. While the tag is GONE, ConstraintLayout
            // shrinks it to a point at the parent end, so the title then reaches the edge.
            connect(titleText.id, END, autoPayBlock.id, START)

            connect(expiredText.id, START, PARENT_ID, START)
            connect(expiredText.id, BOTTOM, PARENT_ID, BOTTOM)

            connect(autoPayBlock.id,BOTTOM, PARENT_ID, BOTTOM)
            connect(autoPayBlock.id, END, PARENT_ID, END)
            constrainWidth(autoPayBlock.id, WRAP_CONTENT)
            constrainHeight(autoPayBlock.id, MATCH_CONSTRAINT)
        }
    }

    private fun applyGradient() {
        val gradient = GradientDrawable()
        gradient.colors = intArrayOf(
            context.getColor(R.color.fancy_transport_gradient_start),
            context.getColor(R.color.fancy_transport_gradient_end)
        )
        gradient.gradientType = GradientDrawable.RADIAL_GRADIENT
        // width is 0 before the first layout, so the call from init gives a zero radius;
        // onSizeChanged calls this again with the real width.
        gradient.gradientRadius = width.toFloat()
        container.background = gradient
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    // The gradient radius depends on the card width
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        applyGradient()
    }
}
