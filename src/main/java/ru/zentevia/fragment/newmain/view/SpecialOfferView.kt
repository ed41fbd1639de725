/*
 * A flat card that stacks, from top to bottom, a countdown TimerView, a horizontally padded
 * WorkCollectionView and a fixed-size orange button, all built in code inside a vertical
 * LinearLayout. The public properties and methods pass straight through to those children: label
 * and endDate go to the timer, items go to the collection, and startTimer and stopTimer call the
 * timer's onResume and onPause. Button taps and timer expiry are relayed through the buttonPressed
 * and expiredCallback lambdas. These are read only when they fire, so they can be replaced after
 * construction.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams as LP
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import ru.zentevia.R
import ru.zentevia.core.utils.ext.getDp
import ru.zentevia.utils.ext.textSpSize

class SpecialOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val timerView = TimerView(context)
    private val workCollectionView = WorkCollectionView(context)

    private val buttonStyle = R.style.OrangeBigButton
    private val buttonView = Button(ContextThemeWrapper(context, buttonStyle), null, buttonStyle)
    var buttonPressed: () -> Unit = {}
    var expiredCallback: () -> Unit = {}

    init {
        useCompatPadding = false
        radius = 0f
        cardElevation = 3f
        // This background is set after construction, so it replaces whatever background the style
        // supplied.
        buttonView.setBackgroundResource(R.drawable.button_orange)

        with(workCollectionView) {
            setPadding(getDp(16), 0, getDp(16), 0)
            overScrollMode = View.OVER_SCROLL_NEVER
            // Turning off clipToPadding, together with 16 dp side padding, lets content scroll
            // under the padding while the first and last items still start inset.
            clipToPadding = false
        }

        var params: FrameLayout.LayoutParams

        with(buttonView) {
            textSpSize(14)
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        addView(layout, LP.MATCH_PARENT, LP.WRAP_CONTENT)

        // The LinearLayout converts these FrameLayout params into its own, keeping width, height
        // and margins.
        params = FrameLayout.LayoutParams(LP.MATCH_PARENT, LP.WRAP_CONTENT)
        params.topMargin = getDp(4)
        params.bottomMargin = getDp(4)
        layout.addView(timerView, params)

        params = FrameLayout.LayoutParams(LP.MATCH_PARENT, LP.WRAP_CONTENT)
        params.bottomMargin = getDp(16)
        layout.addView(workCollectionView, params)

        params = FrameLayout.LayoutParams(getDp(280), getDp(36))
        params.bottomMargin = getDp(16)
        layout.addView(buttonView, params)

        buttonView.setOnClickListener { buttonPressed() }

        // Deliver the expiry notification on the main thread
        timerView.expiredCallback = {
            object : Handler(Looper.getMainLooper()) {
                /**
                 * Even when expiry is reported on the main thread, the callback runs on a later
                 * message-loop turn, not synchronously.
                 */
                override fun handleMessage(msg: Message) {
                    expiredCallback()
                }
            }.obtainMessage().sendToTarget()
        }
    }

    fun updateItems(itemsData: List<WorkCollectionData>) {
        workCollectionView.updateData(itemsData)
    }

    fun startTimer() {
        timerView.onResume()
    }

    fun stopTimer() {
        timerView.onPause()
    }

    var label: CharSequence
        get() = timerView.label
        set(value) {
            timerView.label = value
        }

    var endDate: String get() = timerView.endDate
        set(value) {
            timerView.endDate = value
        }

    var buttonLabel: CharSequence
        get() = buttonView.text
        set(value) {
            buttonView.text = value
        }
}
