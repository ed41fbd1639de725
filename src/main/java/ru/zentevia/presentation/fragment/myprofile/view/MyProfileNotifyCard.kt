/*
 * Builds a fixed-size rounded card entirely in code: a clock icon on the left, a bold status line
 * with a link-style button beneath it, and a close icon at the top end, all inside a
 * ConstraintLayout painted with a radial gradient. Callers set title, buttonText, onCloseClick,
 * params and actionId after construction. Tapping the button looks up the action for actionId in a
 * lazily created ActionProviderImpl and runs it with params parsed as a JSON map. Children are
 * added in init before their constraints are applied, and the gradient is rebuilt whenever the
 * card changes size.
 */
package ru.zentevia.presentation.fragment.myprofile.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.R
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.core.actions.CommonRouterImpl
import unnamed.AppUiUtils
import unnamed.constrain
import unnamed.dpToPx
import unnamed.execute
import unnamed.parseJsonMap

class MyProfileNotifyCard : CardView {
    companion object {
        const val zero = 0
    }


    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    init {
        // The size comes from dimension resources, and toInt truncates the float pixel values.
        layoutParams = LayoutParams(
            context.resources.getDimension(R.dimen.twenty_four_hours_card_width).toInt(),
            context.resources.getDimension(R.dimen.twenty_four_hours_card_height).toInt()
        )
        radius = 10.dpToPx().toFloat()
        foreground = context.getDrawable(AppUiUtils.getThemeAttrResourceId(getContext()))

        // Order matters here. The container must exist before children or a background are added
        // to it, and applyConstraints runs last because it needs the ids of all four children.
        addContainer()
        addLeftIcon()
        // The card has not been laid out yet, so width is 0 and the gradient radius starts at 0.
        // onSizeChanged redraws the gradient once a real width is known.
        updateBackground()
        addStatusText()
        addTextButton()
        addCloseButton()
        applyConstraints()
    }

    private lateinit var container: ConstraintLayout
    private lateinit var leftIcon: ImageView
    private lateinit var statusText: TextView
    private lateinit var textButton: TextView
    private lateinit var closeButton: ImageView

    /**
     * The start values of title and buttonText go into the backing fields without running the
     * setters, so the TextViews receive text only when the caller assigns these properties.
     */
    var title: String = ""
        set(value) {
            field = value
            statusText.text = value
        }
    var buttonText: String = ""
        set(value) {
            field = value
            textButton.text = value
        }

    /**
     * The default lambda is never attached to the close icon, because an initializer does not run
     * the setter. The icon therefore reacts only after a value is assigned, and each new
     * assignment replaces the previous click listener.
     */
    var onCloseClick: () -> Unit = {}
        set(value) {
            field = value
            closeButton.setOnClickListener { value() }
        }

    /**
     * Both values are read only when the button is tapped, so they can be set or changed at any
     * time before that.
     */
    var params: String = ""
    var actionId: Int = 0

    /**
     * The provider is created on the first tap rather than during init, and each card then keeps
     * that one provider.
     */
    private val actionProviderLazy: Lazy<ActionProviderImpl> = lazy { createActionProvider() }

    private val actionProvider: ActionProviderImpl
        get() = actionProviderLazy.value

    private fun addContainer() {
        container = ConstraintLayout(context).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        addView(container)
    }

    private fun addLeftIcon() {
        leftIcon = ImageView(context).apply {
            setId(View.generateViewId())
            setBackground(
                context.getDrawable(R.drawable.ic_live_hours_clock)
            )
        }
        container.addView(leftIcon)
    }

    private fun addCloseButton() {
        closeButton = ImageView(context).apply {
            setId(View.generateViewId())
            // The close icon is a fixed 22 dp square, while the left icon is given no explicit
            // size.
            layoutParams = LayoutParams(22.dpToPx(), 22.dpToPx())
            background = context.getDrawable(R.drawable.ic_clear)
        }
        container.addView(closeButton)
    }

    private fun addStatusText() {
        statusText = TextView(context).apply {
            id = View.generateViewId()
            // A width of 0, combined with the start and end connections in applyConstraints, lets
            // the text stretch between the icon and the close button. Longer titles wrap to two
            // lines and end with an ellipsis.
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            setTextColor(Color.BLACK)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.text_size_14)
            )
            typeface = Typeface.DEFAULT_BOLD
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
        }
        container.addView(statusText)
    }

    private fun addTextButton() {
        textButton = TextView(context).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            setTextColor(Color.parseColor("#1DBEED"))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.text_size_16)
            )
            setOnClickListener { performButtonAction() }
        }
        container.addView(textButton)
    }

    // Positions the icon, the texts and the close button inside the container.
    private fun applyConstraints() {
        ConstraintSet().constrain(container) {
            connect(leftIcon.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 10.dpToPx())
            // Connecting the icon to both the top and the bottom of the parent centres it
            // vertically.
            connect(leftIcon.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(leftIcon.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            connect(closeButton.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 10.dpToPx())
            connect(closeButton.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 10.dpToPx())

            connect(statusText.id, ConstraintSet.START, leftIcon.id, ConstraintSet.END, 10.dpToPx())
            connect(statusText.id, ConstraintSet.END, closeButton.id, ConstraintSet.START, 10.dpToPx())
            connect(statusText.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            // statusText and textButton are linked to each other in both directions and to the
            // parent's top and bottom. This forms a vertical chain, so the two are stacked and
            // centred as a pair.
            connect(statusText.id, ConstraintSet.BOTTOM, textButton.id, ConstraintSet.TOP)

            connect(textButton.id, ConstraintSet.START, statusText.id, ConstraintSet.START)
            connect(textButton.id, ConstraintSet.TOP, statusText.id, ConstraintSet.BOTTOM)
            connect(textButton.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }
    }

    private fun updateBackground() {
        val gd = GradientDrawable()
        gd.gradientType = GradientDrawable.RADIAL_GRADIENT
        // The radius equals the card's current width in pixels, so a 300 px wide card gets a
        // gradient reaching 300 px from its centre.
        gd.gradientRadius = width.toFloat()
        gd.colors =
            intArrayOf(context.getColor(R.color.twenty_four_hours_card_start), context.getColor(R.color.twenty_four_hours_card_end))
        container.background = gd
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A new drawable replaces the old one on every size change, keeping the radius matched to
        // the new width.
        updateBackground()
    }

    private fun performButtonAction() {
        // An actionId with no matching action does nothing. Otherwise params is parsed again on
        // each tap and passed to the action.
        actionProvider.getAction(actionId)?.let {
            val paramsObject = params.parseJsonMap()
            it.execute(paramsObject)
        }
    }

    /**
     * Called once, from the lazy delegate, and wraps a CommonRouterImpl built on this card's
     * context.
     */
    internal fun createActionProvider(): ActionProviderImpl {
        return ActionProviderImpl(CommonRouterImpl(context))
    }
}
