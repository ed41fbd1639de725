/*
 * Shows the email-code form in a dialog whose inflated layout also holds a loader view:
 * onCreateView builds EnterEmailCodeView into the layout's container, and onViewCreated then hands
 * it the dialog's listener and code and makes its cancel action dismiss the dialog. listener and
 * code must therefore be set before the view is created, and hideLoader and showError only work
 * after onCreateView has filled the lateinit fields.
 */
package ru.zentevia.presentation.fragment.newmain.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import ru.zentevia.R
import ru.zentevia.common.view.LmProgressViewLayout
import unnamed.TextListener
import unnamed.ViewUtils2

class EnterEmailCodeDialog: DialogFragment() {

    private lateinit var view: EnterEmailCodeView
    internal lateinit var loader: LmProgressViewLayout

    var listener: TextListener? = null
    var code = ""

    fun hideLoader() {
        ViewUtils2.hide(loader)
    }

    fun showError(showError: Boolean) {
        view.showError = showError
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dialogView = inflater.inflate(R.layout.entity_dialog_async, container, false)
        view = EnterEmailCodeView(requireContext())
        loader = dialogView.findViewById(R.id.loader)
        val container: FrameLayout = dialogView.findViewById(R.id.container)
        container.addView(view)
        return dialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view.apply {
            onCancelClick = { this@EnterEmailCodeDialog.dismiss() }
            // Copied once here, so assigning the dialog's listener or code later does not reach
            // the view.
            this.listener = this@EnterEmailCodeDialog.listener
            this.code = this@EnterEmailCodeDialog.code
        }
    }
}
