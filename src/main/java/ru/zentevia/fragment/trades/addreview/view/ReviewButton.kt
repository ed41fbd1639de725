/*
 * Draws a vertical icon-over-label tile whose background switches between a grey-outlined rounded
 * rectangle and a translucent fill in the selected colour. The icon, label, colour, stored value
 * and starting state come from XML attributes, and later assignments to inSelectedState swap the
 * background.
 */
package ru.zentevia.fragment.trades.addreview.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.zentevia.R
import ru.zentevia.core.utils.ext.dpToPx
import ru.zentevia.utils.ext.ifNotNull
import ru.zentevia.utils.ext.otherwise

class ReviewButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private val smileIcon = ImageView(context)
    private val textView = TextView(context)
    private val normalBackground = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = dpToPx(10).toFloat()
        setStroke(dpToPx(1), Color.parseColor("#EEEEEE"))
    }
    /**
     * This stays null when the view is built without XML attributes, and in that case the selected
     * state still shows normalBackground.
     */
    private var selectedBackground: GradientDrawable? = null


    var asignedValue = 0

    /**
     * The setter runs on every assignment, even when the value is unchanged, so each assignment
     * also reapplies the background.
     */
    var inSelectedState = false
        set(value) {
            field = value
            if (value) {
                selectedBackground.ifNotNull {
                    background = it
                }.otherwise {
                    background = normalBackground
                }
            } else {
                background = normalBackground
            }
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        addView(
            smileIcon,
            LayoutParams(dpToPx(25), dpToPx(25)).apply {
                topMargin = dpToPx(11)
                bottomMargin = dpToPx(8)
            }
        )
        addView(
            textView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                bottomMargin = dpToPx(10)
                leftMargin = dpToPx(12)
                rightMargin = dpToPx(12)
            }
        )
        textView.textSize = 10f


        // selectedBackground must be built before inSelectedState is assigned because the setter
        // reads it. Reversing the order would leave a button with selected_state true on the
        // normal background.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ReviewButton)
            smileIcon.setImageResource(a.getResourceId(R.styleable.ReviewButton_smile_icon, 0))
            textView.text = a.getString(R.styleable.ReviewButton_title)
            val selectedTextColor = a.getColor(R.styleable.ReviewButton_selected_color, Color.BLACK)
            selectedBackground = createSelectedBackground(selectedTextColor)
            // The label takes the selected colour in every state, and only the background follows
            // inSelectedState.
            textView.setTextColor(selectedTextColor)
            asignedValue = a.getInteger(R.styleable.ReviewButton_assigned_value, 0)
            inSelectedState = a.getBoolean(R.styleable.ReviewButton_selected_state, false)
            a.recycle()
        } else {
            // Assigning through the setter applies normalBackground, which the field's false
            // default alone would not do.
            inSelectedState = false
        }

    }

    private fun createSelectedBackground(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dpToPx(10).toFloat()

            // Only RGB is kept and the alpha becomes 60 of 255, with no stroke. For example,
            // #FF0000 becomes argb(60, 255, 0, 0), about 24% opaque.
            val r = Color.red(color)
            val g = Color.green(color)
            val b = Color.blue(color)
            setColor(Color.argb(60, r, g, b))
        }
    }

}
