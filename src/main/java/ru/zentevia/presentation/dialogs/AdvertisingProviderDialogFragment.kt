/*
 * Shows a bottom-anchored dialog with an advertising header, an optional company address, token,
 * rules link and action link. newInstance copies an AdvertisingInfo straight into private fields,
 * not into fragment arguments. onSaveInstanceState writes those fields to the bundle, and
 * onViewCreated reads them back before binding the views, so after recreation the values come only
 * from the saved state.
 */
package ru.zentevia.presentation.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import ru.zentevia.R

/**
 * Диалог с рекламной информацией внизу экрана
 */

class AdvertisingProviderDialogFragment : DialogFragment() {

    /**
     * Each field defaults to an empty string. For the address, token, rules and action fields, an
     * empty value hides the matching view.
     */
    private var headerText: String = ""
    private var companyAddress: String = ""
    private var token: String = ""
    var rulesUrl: String = ""
    private var actionUrl: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(
            R.layout.fragment_ad_provider,
            container,
            false,
        )
    }
    /**
     * Stores all five fields under the companion keys. onViewCreated reads the same keys, so the
     * two lists must stay in step.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(HEADER_TEXT, headerText)
        outState.putString(COMPANY_ADDRESS, companyAddress)
        outState.putString(TOKEN, token)
        outState.putString(RULES_URL, rulesUrl)
        outState.putString(ACTION_URL_KEY, actionUrl)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Moves the dialog window to the bottom edge. The attributes are assigned back so the
        // window applies the changed gravity.
        dialog?.window!!.apply {
            val params = attributes
            params.gravity = Gravity.BOTTOM
            attributes = params
        }

        // Restoring comes before binding so the views show the saved values. A null bundle or a
        // missing key leaves the field as newInstance set it, or empty.
        savedInstanceState?.getString(HEADER_TEXT)?.let { headerText = it }
        savedInstanceState?.getString(COMPANY_ADDRESS)?.let { companyAddress = it }
        savedInstanceState?.getString(TOKEN)?.let { token = it }
        savedInstanceState?.getString(RULES_URL)?.let { rulesUrl = it }
        savedInstanceState?.getString(ACTION_URL_KEY)?.let { actionUrl = it }

        view.findViewById<TextView>(R.id.advertising_header).run {
            text = headerText
        }

        view.findViewById<TextView>(R.id.advertising_company_address).run {
            isVisible = companyAddress.isNotEmpty()
            text = companyAddress
        }

        view.findViewById<TextView>(R.id.advertising_token).run {
            isVisible = token.isNotEmpty()
            // The token is shown through the token_value format string, and the text is set even
            // when the view is hidden.
            text = context.getString(R.string.token_value, token)
        }

        view.findViewById<TextView>(R.id.advertising_rules).run {
            isVisible = rulesUrl.isNotEmpty()
            setOnClickListener {
                // Opens the rules URL with whichever app handles ACTION_VIEW for it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(rulesUrl)))
            }
        }

        view.findViewById<TextView>(R.id.action_button).run {
            isVisible = actionUrl.isNotEmpty()
            setOnClickListener {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl)))
            }
        }

        view.findViewById<TextView>(R.id.close_text_button).run {
            setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Input for newInstance: actionRulesUrl becomes rulesUrl and actionLink becomes actionUrl,
     * while headerText and token may be left empty.
     */
    data class AdvertisingInfo(
        val headerText: String = "",
        val companyAddress: String,
        val token: String = "",
        val actionRulesUrl: String,
        val actionLink: String,
    )

    companion object {

        private const val HEADER_TEXT = "HEADER_TEXT"
        private const val COMPANY_ADDRESS = "COMPANY_ADDRESS"
        private const val TOKEN = "TOKEN"
        private const val RULES_URL = "RULES_URL"
        private const val ACTION_URL_KEY = "ACTION_URL_KEY"

        fun newInstance(adInfo: AdvertisingInfo) =
            AdvertisingProviderDialogFragment().apply {
                this.headerText = adInfo.headerText
                this.companyAddress = adInfo.companyAddress
                this.token = adInfo.token
                this.rulesUrl = adInfo.actionRulesUrl
                this.actionUrl = adInfo.actionLink
            }
    }
}
