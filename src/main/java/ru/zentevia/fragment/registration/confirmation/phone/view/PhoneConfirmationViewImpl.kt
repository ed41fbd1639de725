/*
 * Connects the phone-confirmation screen's widgets to the PhoneConfirmationView contract. Text
 * edits and confirm taps go out through the assignable lambdas. The overridden methods push
 * view-model state back into the info text, the button, the progress bar and the timer label.
 */
package ru.zentevia.fragment.registration.confirmation.phone.view

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import ru.zentevia.R
import ru.zentevia.fragment.registration.confirmation.phone.viewmodel.binding.PhoneConfirmationView
import ru.zentevia.utils.ext.isNotValid

class PhoneConfirmationViewImpl(
    private val activity: Activity,
    private val root: View
) : PhoneConfirmationView {
    var info = root.findViewById<TextView>(R.id.info)
    var confirmButton = root.findViewById<View>(R.id.confirm_button)
    var timeForNewCode = root.findViewById<TextView>(R.id.time_for_new_code)
    var smsField = root.findViewById<EditText>(R.id.sms_input)
    var progressBar = root.findViewById<View>(R.id.progress_bar)
    var codeSmsInputLayout = root.findViewById<TextInputLayout>(R.id.sms_input_layout)

    /**
     * Each callback starts as an empty lambda, so any events raised before the owner assigns it
     * are dropped.
     */
    override var codeFieldChanged: (String) -> Unit = {}
    override var confirmationApplied: (String) -> Unit = {}
    override var recallNewCode: () -> Unit = {}


    init {
        confirmButton.setOnClickListener {
            confirmationApplied(smsField.text.toString())
        }

        smsField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Any edit clears the error set by codeInvalid, so a wrong-code message disappears
                // once the user retypes.
                codeSmsInputLayout.error = ""
                var code = ""
                if (editable != null) {
                    code = editable.toString()
                }
                codeFieldChanged(code)
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun codeInvalid() {
        codeSmsInputLayout.error = root.context.getString(R.string.wrong_code_from_sms)
    }

    override fun updatePhoneNumber(formattedPhoneNumber: String) {
        val str = "Мы отправили вам SMS с кодом\n на номер $formattedPhoneNumber"
        // The fixed text before the number is 39 characters long. The span end, 39 + length, is
        // therefore the end of the string: a 16-character number gives 55. The start, 38, also
        // covers the preceding space. If the message text changes, both offsets must change with
        // it.
        val boldSpawn = SpannableStringBuilder(str)
        // Bold the phone number at the end of the message
        boldSpawn.setSpan(
            StyleSpan(Typeface.BOLD),
            38,
            39 + formattedPhoneNumber.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        info.text = boldSpawn
    }

    override fun confirmationEnabled(isEnabled: Boolean) {
        confirmButton.isEnabled = isEnabled
    }

    override fun progressBar(isVisible: Boolean) {
        progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun updateTimer(formattedRemainingTime:String) {
        // When the activity's isNotValid extension reports true, the call returns without touching
        // any view.
        if(activity.isNotValid)
            return
        // An empty string makes the label request a new code on tap. Any other value shows the
        // countdown and swaps in a no-op listener, so an earlier recallNewCode handler stops
        // firing.
        if(formattedRemainingTime==""){
            timeForNewCode.setText("Получить новый код")
            timeForNewCode.setTextColor(Color.parseColor("#F59500"))
            timeForNewCode.setOnClickListener {
                recallNewCode()
            }
        }else {
            timeForNewCode.setText("Получить новый код можно через $formattedRemainingTime")
            timeForNewCode.setTextColor(Color.parseColor("#878787"))
            timeForNewCode.setOnClickListener {}
        }

    }
}
