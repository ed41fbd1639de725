/*
 * Builds an empty-state panel from the empty_view layout and exposes it through view for a caller
 * to add to its own hierarchy. The panel switches between a progress state and a message state:
 * startProgress shows the spinner and hides the message container, stopProgress does the reverse
 * and picks the text, and stopProgressOnError hides both. An optional image can narrow the message
 * area by moving two guidelines symmetrically, either at construction or later through setImage.
 * The continue button starts hidden and appears once a click handler is registered.
 */
package ru.zentevia.ui.view.emptyview

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import ru.zentevia.R

/**
 * Constructor parameters of 0 mean "not set" and leave the layout's own content in place;
 * textResId is also the default text that stopProgress restores.
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    var textResId: Int,
    var buttonLabelRes: Int = 0,
    var drawableRes: Int = 0,
    var marginPercentResId: Int = 0,
) {

    var view: RelativeLayout
        internal set

    private val emptyTextContainer: View
    private val progressBar: ProgressBar
    private val textView: TextView
    private val continueButton: Button

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = inflater.inflate(R.layout.empty_view, null) as RelativeLayout

        emptyTextContainer = view.findViewById(R.id.empty_text_container)
        progressBar = view.findViewById(R.id.progress)
        textView = view.findViewById(R.id.empty_text)
        continueButton = view.findViewById(R.id.continue_button)

        // The button stays hidden until onButtonClick, setButtonVisible or continueButton(true)
        // shows it, so passing a label alone never makes it visible.
        continueButton.visibility = View.GONE

        if (buttonLabelRes != 0) continueButton.setText(buttonLabelRes)
        if (textResId != 0) textView.setText(textResId)

        if (drawableRes != 0) {
            view.findViewById<ImageView>(R.id.empty_image)
                .setImageResource(drawableRes)

            // The margin only applies when an image is given; with drawableRes 0 the guidelines
            // keep their positions from the layout.
            if (marginPercentResId != 0) {
                val constraintComment = view.findViewById<ConstraintLayout>(
                    R.id.empty_text_container
                )
                val guidelineLeft: Guideline =
                    constraintComment.findViewById(R.id.guideline_left)
                val guidelineRight: Guideline =
                    constraintComment.findViewById(R.id.guideline_right)

                val constraintLeft =
                    guidelineLeft.layoutParams as ConstraintLayout.LayoutParams
                val constraintRight =
                    guidelineRight.layoutParams as ConstraintLayout.LayoutParams

                val marginPercent: Float

                // Resources.getFloat exists only from API 29, so older versions read the same
                // float through a TypedValue with references resolved.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    marginPercent = (view.resources.getFloat(marginPercentResId))
                } else {
                    val outValue = TypedValue()
                    view.resources.getValue(marginPercentResId, outValue, true)
                    marginPercent = outValue.float
                }

                // The left guideline sits at the fraction and the right one mirrors it, e.g. 0.15
                // gives 0.15 and 0.85, leaving the middle 70% of the width for the message.
                constraintLeft.guidePercent = marginPercent
                constraintRight.guidePercent = 1 - marginPercent

                // Reassigning the params makes the view request a new layout, so the changed
                // percentages take effect.
                guidelineLeft.layoutParams = constraintLeft
                guidelineRight.layoutParams = constraintRight
            }
        }
    }

    /**
     * Registering a handler also shows the button, and it replaces any earlier listener.
     */
    fun onButtonClick(block: () -> Unit) {
        continueButton.setOnClickListener { block() }
        setButtonVisible(View.VISIBLE)
    }

    /**
     * Runs the same image and guideline logic as the constructor, to change the picture after
     * creation; a drawableRes of 0 changes nothing.
     */
    fun setImage(@DrawableRes drawableRes: Int, marginPercentResId: Int = 0) {
        if (drawableRes != 0) {
            view.findViewById<ImageView>(R.id.empty_image)
                .setImageResource(drawableRes)

            if (marginPercentResId != 0) {
                val constraintComment = view.findViewById<ConstraintLayout>(
                    R.id.empty_text_container
                )
                val guidelineLeft: Guideline =
                    constraintComment.findViewById(R.id.guideline_left)
                val guidelineRight: Guideline =
                    constraintComment.findViewById(R.id.guideline_right)

                val constraintLeft =
                    guidelineLeft.layoutParams as ConstraintLayout.LayoutParams
                val constraintRight =
                    guidelineRight.layoutParams as ConstraintLayout.LayoutParams

                val marginPercent: Float

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    marginPercent = (view.resources.getFloat(marginPercentResId))
                } else {
                    val outValue = TypedValue()
                    view.resources.getValue(marginPercentResId, outValue, true)
                    marginPercent = outValue.float
                }

                constraintLeft.guidePercent = marginPercent
                constraintRight.guidePercent = 1 - marginPercent

                guidelineLeft.layoutParams = constraintLeft
                guidelineRight.layoutParams = constraintRight
            }
        }
    }

    fun setButtonVisible(visible: Int) {
        continueButton.visibility = visible
    }

    @JvmOverloads
    fun stopProgress(customEmptyText: Int = 0) {
        progressBar.visibility = View.GONE

        // A non-zero customEmptyText wins over textResId; if both are 0 the current text stays,
        // such as a string set through setText(String).
        if (textResId != 0 || customEmptyText != 0) {

            if (customEmptyText != 0) {
                textView.setText(customEmptyText)
            } else {
                textView.setText(textResId)
            }
        }

        textView.visibility = View.VISIBLE
        emptyTextContainer.visibility = View.VISIBLE
    }

    fun startProgress() {
        progressBar.visibility = View.VISIBLE
        textView.visibility = View.GONE
        emptyTextContainer.visibility = View.GONE
    }

    /**
     * Unlike stopProgress, this hides the message too, so neither spinner nor text is shown; the
     * button's visibility is not touched.
     */
    fun stopProgressOnError() {
        progressBar.visibility = View.GONE
        textView.visibility = View.GONE
        emptyTextContainer.visibility = View.GONE
    }

    fun setText(@StringRes text: Int) {
        this.textResId = text
        textView.setText(text)
    }

    fun setText(text: String) {
        // Clearing textResId keeps a later stopProgress() without an argument from overwriting
        // this string with the old resource.
        this.textResId = 0
        textView.text = text
    }

    fun setTextDrawable(@DrawableRes drawable: Int) {
        // Places the drawable above the text; the zeros leave the other sides empty.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0)
    }

    fun hide() {
        view.visibility = View.GONE
    }

    fun show() {
        view.visibility = View.VISIBLE
    }

    fun continueButton(isVisible: Boolean) {
        continueButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
