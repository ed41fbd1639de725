/*
 * Builds an onboarding card: a rounded gradient block holding a warning icon beside a title and a
 * body text, with a button below. The nesting is FrameLayout, then an inner ConstraintLayout, then
 * the vertical rememberBlock. That block stacks a horizontal row (the icon plus a vertical title
 * and text column) above the button. Everything is created in init. The titleText, textText and
 * buttonText properties read and write the child views directly without storing anything, and taps
 * on the button are forwarded to onClick.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import ru.zentevia.R
import unnamed.connectBottomToParent
import unnamed.connectEndToParent
import unnamed.connectStartToParent
import unnamed.connectTopToParent
import unnamed.dpToPx
import unnamed.setRoundedBackground
import unnamed.setSelectableForeground

internal class RememberBlockOnboardingView @JvmOverloads constructor(context: Context,
                                                                     attrs: AttributeSet? = null,
                                                                     defStyleAttr: Int = DEFAULT_VALUE) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        // MARK: - Fields

        private const val DEFAULT_VALUE = 0
    }

    private val layout = ConstraintLayout(context)
    /**
     * Created lazily, but init touches it first, so it exists before construction finishes.
     */
    private val rememberBlock by lazy { LinearLayout(context) }
    val buttonView: Button =  Button(context)
    val textView: TextView = TextView(context)
    val titleView: TextView = TextView(context)
    /**
     * Defaults to a no-op. The button's listener reads it on every tap, so it may be reassigned
     * after construction.
     */
    var onClick: () -> Unit = { }

    init {
        setSelectableForeground()

        rememberBlock.apply {
            // A generated id is needed because the ConstraintSet below finds views by id and
            // cannot constrain a view without one.
            id = View.generateViewId()
            orientation = LinearLayout.VERTICAL
            layoutParams = ConstraintLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    16.dpToPx(),
                    0.dpToPx(),
                    16.dpToPx(),
                    0.dpToPx()
                )
            }
            // Two colors blended from top-left to bottom-right, clipped to 8dp rounded corners.
            val gradientDrawable = GradientDrawable().apply {
                colors = intArrayOf(
                    context.getColor(R.color.color1),
                    context.getColor(R.color.color3),
                )
                gradientType = GradientDrawable.LINEAR_GRADIENT
                orientation = GradientDrawable.Orientation.TL_BR
                cornerRadius = 8.dpToPx().toFloat()
            }
            background = gradientDrawable
        }

        val buttonBlock = LinearLayout(context)
        buttonBlock.orientation = LinearLayout.HORIZONTAL
        buttonBlock.layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        )
        rememberBlock.addView(buttonBlock)

        val icon = ImageView(context)
        icon.apply {
            // A fixed 20dp square, offset 16dp from the block's left and top edges.
            val lp = LinearLayout.LayoutParams(20.dpToPx(), 20.dpToPx())
            lp.setMargins(16.dpToPx(), 16.dpToPx(), 0.dpToPx(), 0.dpToPx())
            this.setImageDrawable(
                context.getDrawable(R.drawable.ic_retail_warning)
            )
            layoutParams = lp
        }
        buttonBlock.addView(icon)
        val textBlock = LinearLayout(context)
        textBlock.orientation = LinearLayout.VERTICAL
        textBlock.layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        ).apply {
            setMargins(
                16.dpToPx(),
                16.dpToPx(),
                16.dpToPx(),
                0.dpToPx(),
            )
        }

        buttonBlock.addView(textBlock)

        val paramsTitle = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        ).apply {
            setMargins(
                0.dpToPx(),
                0.dpToPx(),
                0.dpToPx(),
                4.dpToPx(),
            )
        }
        // getDimension already returns pixels for the current density, so the size is set in px.
        // Passing it as sp would scale it a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
            R.dimen.normal_text_size
        ))
        titleView.setTextColor(context.getColor(R.color.text))
        titleView.layoutParams = paramsTitle
        titleView.typeface = ResourcesCompat.getFont(context, R.font.firasans_medium)
        textBlock.addView(titleView)
        val paramsText = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        )
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
            R.dimen.small_text_size
        ))
        textView.setTextColor(context.getColor(R.color.text))
        textView.layoutParams = paramsText
        textView.typeface = ResourcesCompat.getFont(context, R.font.firasans_regular)
        textBlock.addView(textView)

        // The 24dp top margin separates the button from the text row above it. The 16dp margins on
        // the other sides inset it inside the gradient block.
        val paramsButton = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
        ).apply {
            setMargins(
                16.dpToPx(),
                24.dpToPx(),
                16.dpToPx(),
                16.dpToPx(),
            )
        }
        buttonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
            R.dimen.normal_text_size
        ))
        buttonView.setTextColor(context.getColor(R.color.white))
        buttonView.setRoundedBackground(8, context.getColor(2131099834))
        buttonView.layoutParams = paramsButton
        // The listener calls onClick at tap time rather than capturing its value, so a later
        // assignment takes effect.
        buttonView.setOnClickListener {
            onClick.invoke()
        }
        rememberBlock.addView(buttonView)

        layout.addView(rememberBlock)
        // The inner ConstraintLayout fills the frame's width and takes the height of its content.
        addView(
            layout, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            )
        )

        // Pin the block to all four sides of the container
        val constraintSet = ConstraintSet()
        // clone must run after rememberBlock is added to layout, because it copies the constraints
        // of the children present at that moment. applyTo then writes the four connections back.
        constraintSet.clone(layout)
        constraintSet.connectStartToParent(rememberBlock, 0)
        constraintSet.connectTopToParent(rememberBlock, 0)
        constraintSet.connectEndToParent(rememberBlock, 0)
        constraintSet.connectBottomToParent(rememberBlock, 0)
        constraintSet.applyTo(layout)
    }

    /**
     * Reading converts the TextView's text to a String, so any styling spans in it are dropped.
     */
    var titleText: String
        set(value) {
            titleView.text = value
        }
    get() = titleView.text.toString()

    var textText: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }

    var buttonText: String
        get() = buttonView.text.toString()
        set(value) {
            buttonView.text = value
        }
}
