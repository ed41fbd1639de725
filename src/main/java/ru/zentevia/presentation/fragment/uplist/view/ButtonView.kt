/*
 * Compound view wrapping a single inflated button whose text mirrors the label property. Both a
 * tap and a SERVICE_SELECTED event from an RxBusSession subscription call onPressed. Whatever
 * callback is assigned later therefore serves both triggers.
 */
package ru.zentevia.presentation.fragment.uplist.view

import android.content.Context
import android.graphics.Canvas
import android.os.Parcelable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract

import unnamed.UplistItemView

class ButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), UplistItemView {

    /**
     * Read at each trigger rather than captured, so replacing it after construction takes effect.
     * The default does nothing.
     */
    var onPressed: ()-> Unit = {}
    var label: String = ""
        set(value) {
            // Each assignment writes straight through to the button text; reading returns the
            // stored string.
            field = value
            button.text = value
        }

    private val button: AppCompatButton

    init {
        inflate(context, R.layout.widget_uplist_button, this)
        button = findViewById(R.id.uplist_button_view)
        button.setOnClickListener{ _ -> onPressed() }
        val rxBus = RxBusSession()
        rxBus.subscribeEvent(
            UplistFragmentContract.Model.Events.SERVICE_SELECTED.id
        ) {
            onPressed()
        }
    }

    override fun execute(){}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

}
