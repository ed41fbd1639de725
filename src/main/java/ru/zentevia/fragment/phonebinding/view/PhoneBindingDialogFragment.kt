/*
 * Shows a full-screen dialog that asks the server to send a code to the entered phone number, then
 * swaps itself for the confirmation dialog. The progress bar is shown when the request starts and
 * hidden when it completes, whether or not the server accepted the number. Tapping the licence
 * text opens the rules disclaimer through NavigationEvent. Each time the view is created, the
 * server is told the form was shown, unless the MARK_SHOWING argument is explicitly false.
 */
package ru.zentevia.fragment.phonebinding.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.EditText
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import ru.zentevia.R
import ru.zentevia.fragment.disclaimers.DisclaimerDialogFragment
import ru.zentevia.fragment.disclaimers.DisclaimerType
import ru.zentevia.fragment.registration.confirmation.phone.view.PhoneConfirmationParams
import ru.zentevia.server.lmService
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.utils.ext.consume

/**
 * Argument key read in onViewCreated; when it is absent, the default of true applies and the form
 * is reported as shown.
 */
const val MARK_SHOWING = "mark_showing"

class PhoneBindingDialogFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; the transparent background
        // and full-screen size leave only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps this fragment instance across configuration changes; it is set again on every view
        // creation.
        retainInstance = true
        return inflater.inflate(R.layout.fragment_dialog_phone_binding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val phone = view.findViewById<EditText>(R.id.phone)
        val addPhoneBtn = view.findViewById<View>(R.id.add_phone_button)
        val rules = view.findViewById<TextView>(R.id.escape)
        val actionClose = view.findViewById<View>(R.id.close)
        val progressBar = view.findViewById<View>(R.id.progress_bar)

        rules.text = Html.fromHtml(getString(R.string.licence_agreement))

        actionClose.setOnClickListener { dismiss() }

        addPhoneBtn.setOnClickListener {
            val rawPhone = phone.text.toString()
            // Only leading and trailing whitespace is removed, so " 123 " is sent as "123"; no
            // other validation happens before the request.
            val phoneNum = rawPhone.trim()

            progressBar.isVisible = true

            lmService.sendCode(phoneNum)
                .consume(
                    successCallback = { _, _ ->
                        if (isAdded) {
                            dismiss()
                            // This dialog is dismissed first, then the confirmation dialog
                            // receives the same trimmed number that was sent to the server.
                            NavigationEvent.openDialog(
                                PhoneBindingConfirmPhoneDialogFragment.getInstance(
                                    PhoneConfirmationParams.PhoneBinding(phoneNum, false)
                                )
                            )
                        }
                    },
                    doOnComplete = {
                        progressBar.isGone = true
                    }
                )
        }

        rules.setOnClickListener {
            openRules()
        }

        // The form is marked as shown unless the arguments explicitly disable it
        if (arguments?.getBoolean(MARK_SHOWING, true) == false) {
            return
        }

        // The result is ignored; this call is repeated whenever the view is recreated, for example
        // after rotation.
        lmService.setPhoneBindingFormAsShown()
            .consume(successCallback = { _, _ -> }, doOnComplete = {})
    }

    /**
     * The disclaimer dialog reads the type from the "disclaimer_type" key, so the key must match
     * what DisclaimerDialogFragment expects.
     */
    private fun openRules() {
        val data = Bundle().apply {
            putInt("disclaimer_type", DisclaimerType.RULES.type)
        }
        val fragment = DisclaimerDialogFragment.newInstance(data)
        NavigationEvent.openDialog(fragment)
    }
}
