/*
 * Feed card that collects a phone number to bind. It injects the SMS use case and shows the
 * explanatory text as HTML, and tapping that text opens the rules disclaimer. The continue button
 * shows a progress dialog, then passes the number and the dialog to proceedPhoneBinding, which
 * reads the use case back from this holder.
 */
package ru.zentevia.presentation.fragment.feed.adapter

import android.text.Html
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.common.utils.UserXTracker
import ru.zentevia.core.utils.HelpUtils
import ru.zentevia.domain.usecase.registration.SendSmsBindingUseCase
import ru.zentevia.presentation.dialogs.ProgressDialogFragment

class ViewHolderPhoneBinding(
    view: View,
) : BannerableViewHolder(view) {
    /**
     * Internal so that the proceedPhoneBinding extension can reach it; Koin's inject resolves it
     * lazily on first access.
     */
    internal val sendSmsBindingUseCase: SendSmsBindingUseCase by
        KoinJavaComponent.inject<SendSmsBindingUseCase>(SendSmsBindingUseCase::class.java)

    init {
        val phoneField = view.findViewById<EditText>(R.id.input_phone_number_value)
        val phonePrefix = UserXTracker.DEFAULT_VALUE
        val btnContinue = view.findViewById<View>(R.id.btn_continue)
        val textAboutNumber = view.findViewById<TextView>(R.id.phone_binding_about_phone)
        textAboutNumber.text =
            Html.fromHtml(itemView.context.getString(R.string.phone_binding_about_phone))
        phoneField.imeOptions = EditorInfo.IME_ACTION_DONE
        textAboutNumber.setOnClickListener {
            // Opens the rules disclaimer, as the legacy feed holder does.
            HelpUtils.showRulesDisclaimer()
        }
        btnContinue.setOnClickListener {
            // All whitespace is removed, so "912 345 67" becomes "91234567"; the number gets no
            // other check here.
            val number = phoneField.text.toString().filter { !it.isWhitespace() }
            // The item view must be inflated with a FragmentActivity context, otherwise this cast
            // throws.
            val fragmentManager = (view.context as FragmentActivity).supportFragmentManager
            val progress = ProgressDialogFragment.newInstance(false)
            // The dialog is shown before the request starts, so proceedPhoneBinding can check
            // isAdded and dismiss it once the result arrives.
            progress.show(fragmentManager, "PROGRESS")
            proceedPhoneBinding(number, progress)
        }
    }
}
