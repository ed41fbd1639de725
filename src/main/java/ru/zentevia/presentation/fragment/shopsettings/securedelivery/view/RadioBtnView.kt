package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import ru.zentevia.R
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.Model.PopupData
import unnamed.createSession
import unnamed.openInformationPopup

/**
 * One radio row of the secure-delivery list: a radio button with its text and an information icon
 * for the row's popup data. Rows of one page form a group over the "DELIVERY_SWITCH_RADIO" bus
 * event: checking a row broadcasts its radioId, and every other row unchecks itself.
 */
class RadioBtnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STATE
) : LinearLayout(context, attrs, defStyleAttr) {

    val radioButton: RadioButton = RadioButton(context)

    private val popupIconView: ImageView = ImageView(context)

    val rxBusSession = createSession(this)

    var radioId: String = ""

    /** Called with radioId and the new state on every change, checked or unchecked. */
    var checkCallback: (String, Boolean) -> Unit = { _, _ -> }

    var radioText: String
        get() = radioButton.text.toString()
        set(value) {
            radioButton.text = value
        }

    var checked: Boolean
        get() = radioButton.isChecked
        set(value) {
            radioButton.isChecked = value
        }

    var popupData: List<PopupData>? = null
        set(value) {
            field = value
            // The icon is shown for any non-null list, as in DeliveryByAgreementView.
            popupIconView.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(radioButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        popupIconView.setImageResource(R.drawable.ic_info)
        popupIconView.visibility = View.GONE
        addView(popupIconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        radioButton.setOnCheckedChangeListener { _, isChecked ->
            // The callback fires for both states, but the bus message is sent only on check.
            checkCallback.invoke(radioId, isChecked)
            if (isChecked) {
                rxBusSession.registerTarget(radioId, "DELIVERY_SWITCH_RADIO")
            }
        }
        // A tap anywhere on the row checks it.
        setOnClickListener { radioButton.setChecked(true) }
        popupIconView.setOnClickListener { openInformationPopup(context, popupData) }
    }

    override fun onAttachedToWindow() {
        // another radio row was checked, so this one is unchecked
        rxBusSession.subscribeEvent("DELIVERY_SWITCH_RADIO") {
            if (it?.toString() != radioId) {
                radioButton.setChecked(false)
            }
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        rxBusSession.dispose()
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
