/*
 * Shows a full-screen, transparent, undimmed dialog that uses a success or a failure layout,
 * chosen by the "payment_status" string argument. newInstance stores the arguments and the
 * activity reference. The close button and the blocker view both dismiss it.
 */
package ru.zentevia.fragment.uplist.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import ru.zentevia.R
import ru.zentevia.MainActivity

class PaymentStatusDialogView : DialogFragment() {

    /**
     * Set only through newInstance and cleared in onDetach so the activity is not held after
     * detach.
     */
    private var owner: MainActivity? = null

    /**
     * The dialog window exists by onStart. MATCH_PARENT and a transparent background let the
     * inflated layout cover the whole screen.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setDimAmount(0.0f)
    }

    override fun onDetach() {
        super.onDetach()
        owner = null
    }

    override fun onCreateView (inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setRetainInstance(true)
        // A missing bundle, a missing key or a non-String value throws. Only the exact "success"
        // picks the success layout, and any other string shows the failure layout.
        val paymentStatus = arguments!!.get("payment_status")!! as String
        val view = if(paymentStatus == "success") {
            inflater.inflate(R.layout.layout_uplist_modal_payment_success, container, true)
        } else{
            inflater.inflate(R.layout.layout_uplist_payment_fail, container, true)
        }
        val closeButton = view.findViewById<View>(R.id.close)
        closeButton.setOnClickListener {
            dismiss()
        }

        // Both layouts must contain R.id.close and R.id.blocker, or the lookups give null and
        // setOnClickListener throws.
        val blocker = view.findViewById<View>(R.id.blocker)
        blocker.setOnClickListener {
            dismiss()
        }

        return view
    }

    companion object {

        /**
         * With the default empty bundle, onCreateView throws because "payment_status" is absent.
         */
        fun newInstance(activity: MainActivity?, bundle: Bundle = Bundle()): PaymentStatusDialogView {
            val fragment = PaymentStatusDialogView()
            fragment.arguments = bundle
            fragment.owner = activity
            return fragment
        }
    }
}
