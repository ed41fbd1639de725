/*
 * Wraps an inflated orange button layout in a custom ConstraintLayout that forwards clicks to a
 * replaceable callback and exposes its text through a label property. At construction it also
 * subscribes to the session event bus, so the label can change without the host touching it.
 */
package ru.zentevia.fragment.uplist.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import ru.zentevia.R
import ru.zentevia.fragment.uplist.UplistFragmentContract
import ru.zentevia.utils.RxBusSession

class ButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), UplistView
{
    private val buttonView: AppCompatButton

    var onPressed: () -> Unit = {}

    // Writes to the inner button before storing the value, so setting label alone updates the
    // screen.
    var label: String = ""
        set(value) {
            buttonView.text = value
            field = value
        }


    override fun onStartDrawing() {

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

    }

    init {
        inflate(context, R.layout.layout_orange_button_middle, this)
        buttonView = findViewById(R.id.button)
        buttonView.setOnClickListener {
            onPressed()
        }
        // The pay button text follows the selected service
        RxBusSession().listen(UplistFragmentContract.Model.Events.SERVICE_SELECTED.id) { obj ->
            (obj as? RadioValue)?.let { value ->
                value.extra["text_button_pay"]
                    ?.let { label = it.toString() }

            }
        }
    }
}
