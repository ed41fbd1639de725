/*
 * Asks the user to confirm removing a bank card and, on confirmation, calls the service to
 * disconnect it. Cancel only dismisses. Remove swaps the content for a progress view and sends the
 * card id from PAYMENT_CONTENT; whichever callback consume runs dismisses the dialog and reopens a
 * fresh BankCardFragment with the back stack cleared. owner comes from newInstance, is replaced on
 * attach by a MainActivity context, and is cleared on detach.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.view.LmProgressView
import ru.zentevia.core.networking.lmService
import ru.zentevia.core.utils.ext.consume

class UnbindCardDialogFragment : DialogFragment() {
    companion object {
        const val PAYMENT_CONTENT: String = "payment_content"
        fun newInstance(activity: MainActivity?, bundle: Bundle = Bundle()) =
                UnbindCardDialogFragment().apply {
                    arguments = bundle
                    owner = activity
                }
    }

    private var owner: MainActivity? = null

    /**
     * A context that is not a MainActivity leaves the owner passed to newInstance in place.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? MainActivity)?.let { owner = it }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps a detached dialog from holding on to the activity.
        owner = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setDimAmount(0F)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps this instance across configuration changes; owner follows the attached activity.
        retainInstance = true
        val rootView = inflater.inflate(R.layout.fragment_unbind_card_dialog, container, false)
        rootView.findViewById<Button>(R.id.cancel).setOnClickListener { dismiss() }
        rootView.findViewById<Button>(R.id.remove).setOnClickListener {
            // Hiding the buttons while the request runs stops a second tap from sending it again.
            rootView.findViewById<LinearLayout>(R.id.container).visibility = View.GONE
            rootView.findViewById<LmProgressView>(R.id.progress).visibility = View.VISIBLE

            // getInt returns 0 when PAYMENT_CONTENT is absent, so 0 is then sent as the card id.
            lmService.disconnectBankCard(this, requireArguments().getInt(PAYMENT_CONTENT)).consume({ _, _ ->
                dismiss()
                // If the dialog has detached by now, owner is null and no navigation happens.
                owner?.openFragmentPopAllStack(BankCardFragment.newInstance())
            }) { _, _ ->
                dismiss()
                owner?.openFragmentPopAllStack(BankCardFragment.newInstance())
            }
        }
        return rootView
    }
}
