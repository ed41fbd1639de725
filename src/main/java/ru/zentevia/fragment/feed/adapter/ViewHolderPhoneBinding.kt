/*
 * Sets up, once in init, a feed row where the user enters a phone number to bind. The add button
 * trims the input and opens a progress dialog, then asks lmService to send a code. On success it
 * swaps the progress dialog for a confirmation dialog. On failure it only closes the progress
 * dialog. Tapping the licence text opens the rules disclaimer instead.
 */
package ru.zentevia.fragment.feed.adapter

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import ru.zentevia.R
import ru.zentevia.fragment.disclaimers.DisclaimerFragment
import ru.zentevia.fragment.disclaimers.DisclaimerType
import ru.zentevia.fragment.phonebinding.view.PhoneBindingConfirmPhoneDialogFragment
import ru.zentevia.fragment.progress.view.ProgressDialogFragment
import ru.zentevia.fragment.registration.confirmation.phone.view.PhoneConfirmationParams
import ru.zentevia.server.lmService
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.utils.ext.consume

class ViewHolderPhoneBinding(view: View) : BannerableViewHolder(view) {

    init {
        val phoneView: EditText = view.findViewById(R.id.phone)
        val addPhoneButton: View = view.findViewById(R.id.add_phone_button)
        val licenceText: TextView = view.findViewById(R.id.escape)
        // Html.fromHtml turns the markup in the string resource into styled text.
        licenceText.text = Html.fromHtml(itemView.context.getString(R.string.licence_agreement))

        phoneView.imeOptions = EditorInfo.IME_ACTION_DONE

        licenceText.setOnClickListener {
            openRules()
        }

        addPhoneButton.setOnClickListener {
            // Trimming only strips surrounding whitespace. No other check runs before the request.
            val phoneNumber = phoneView.text.toString().trim()
            proceedPhoneBinding(phoneNumber)
        }
    }

    private fun openRules() {
        val bundle = Bundle()
        // The disclaimer screen gets the RULES type as an int under this key.
        bundle.putInt("disclaimer_type", DisclaimerType.RULES.type)
        val fragment = DisclaimerFragment.newInstance(bundle)
        NavigationEvent.openFragmentForce(fragment)
    }


    private fun proceedPhoneBinding(phoneNumber: String) {
        // The progress dialog opens before the request starts and is dismissed on both the success
        // and the error path.
        val fragment = ProgressDialogFragment()
        NavigationEvent.openDialog(fragment)

        // Both callbacks check isAdded first. If the progress dialog is already gone, the result
        // is ignored and no confirmation dialog opens.
        lmService.sendCode(phoneNumber)
            .consume(
                { response, code ->
                    if (fragment.isAdded) {
                        fragment.dismiss()
                        // The confirmation dialog receives the same trimmed number that was sent
                        // to the server.
                        val params = PhoneConfirmationParams.PhoneBinding(phoneNumber, false)
                        NavigationEvent.openDialog(
                            PhoneBindingConfirmPhoneDialogFragment.getInstance(params)
                        )
                    }
                }, { e ->
                    if (fragment.isAdded) {
                        // On error the progress dialog just closes. No message is shown here and
                        // the typed number stays in the field.
                        fragment.dismiss()
                    }
                }
            )
    }
}
