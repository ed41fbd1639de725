/*
 * Builds a flat card that stacks a TimerView above a WorkCollectionView in a vertical
 * LinearLayout. endDate and label pass straight through to the timer view. The timer's time button
 * forwards clicks to buttonPressed. The timer's expiry reaches expiredCallback through an
 * ExpiredCallbackHandler message.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.os.Looper
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import unnamed.AppHelpers

class SpecialOfferView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0) : CardView(context, attrs, style) {

    @JvmField val timerView = TimerView(context)
    @JvmField val workCollectionView = WorkCollectionView(context)

    var buttonPressed: () -> Unit = {}
    var expiredCallback: () -> Unit = {}
    /**
     * Reads and writes TimerView.endDate; setting it neither starts nor restarts the timer.
     */
    var endDate: String
        get() = timerView.endDate
        set(value) { timerView.endDate = value }
    var label: CharSequence
        get() = timerView.label
        set(value) { timerView.label = value }

    init {
        // Square corners, no compat padding, and an elevation of 3 px, since cardElevation is
        // given in pixels.
        useCompatPadding = false
        radius = 0f
        cardElevation = 3f
        // With clipToPadding off, the collection's children are drawn into this 16 dp side padding
        // instead of being clipped at it.
        workCollectionView.setPadding(
            AppHelpers.dpToPx(16),
            0,
            AppHelpers.dpToPx(16),
            0
        )
        workCollectionView.overScrollMode = View.OVER_SCROLL_NEVER
        workCollectionView.clipToPadding = false
        val linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        addView(
            linearLayout,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val timerLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        timerView.setPadding(AppHelpers.dpToPx(16), AppHelpers.dpToPx(8), AppHelpers.dpToPx(16), AppHelpers.dpToPx(6))
        linearLayout.addView(timerView, timerLayoutParams)
        val workLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Leaves 16 dp between the collection and the card's bottom edge.
        workLayoutParams.bottomMargin = AppHelpers.dpToPx(16)
        linearLayout.addView(workCollectionView, workLayoutParams)
        // buttonPressed is read on each click, so assigning it later takes effect without
        // registering the listener again.
        timerView.buttonContainer.setOnClickListener { buttonPressed.invoke() }
        // The timer expires on a background thread, so the callback is handed to the main looper
        timerView.expiredCallback = {
            ExpiredCallbackHandler(Looper.getMainLooper(), this).obtainMessage().sendToTarget()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

}
