/*
 * A compound view that wraps one inflated button whose text follows buttonLabel; each click raises
 * vavv and then calls the pressed callback.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R

class ButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var button: AppCompatButton

    // Number of button clicks
    var vavv = 0
    var pressed: () -> Unit = {}
    var buttonLabel: String = ""
        set(value) {
            field = value
            button.text = value
        }

    init {
        inflate(context, R.layout.layout_button_block, this)
        button = findViewById(R.id.button)
        button.setOnClickListener {
            // The count is raised before pressed() runs, so the callback already sees the new
            // value.
            vavv++
            pressed()
        }
    }
}
