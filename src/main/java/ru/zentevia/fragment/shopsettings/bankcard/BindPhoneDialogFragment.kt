/*
 * Shows a full-screen, transparent dialog that asks for a mobile number before card binding.
 * Tapping the consent text closes the dialog and opens a FAQ page through the activity held in
 * owner. Confirming a complete number opens BindCardWebViewFragment with that number. owner comes
 * only from newInstance, and it is kept across configuration changes by retaining the instance and
 * updating it in onAttach.
 */
package ru.zentevia.fragment.shopsettings.bankcard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import ru.zentevia.R
import ru.zentevia.fragment.faq.FaqPageFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.shopsettings.bankcard.view.PhoneTextView
import ru.zentevia.utils.ext.put

class BindPhoneDialogFragment : DialogFragment() {

    private var owner: MainActivity? = null

    private var phoneInputField: PhoneTextView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A retained instance is re-attached to the new activity after a configuration change.
        owner?.let { owner = context as? MainActivity ?: it }
    }

    override fun onStart() {
        super.onStart()

        // The window is full-size, transparent and undimmed, so the inflated layout provides all
        // the visible framing.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setDimAmount(0f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The instance survives configuration changes; onAttach moves owner to the new activity.
        retainInstance = true
        val view = inflater.inflate(R.layout.fragment_bind_phone_dialog, container, true)

        phoneInputField = view.findViewById(R.id.phone)

        view.findViewById<TextView>(R.id.text)
            .apply {
                text = Html
                    .fromHtml("Укажите свой мобильный номер для обеспечения безопасности платежей. " +
                            "Подключение означает ваше согласие с <font color=\"#f59500\">правилами</font>")

                setOnClickListener {
                    // owner is a field, so it is still available after dismiss for opening the FAQ
                    // page.
                    this@BindPhoneDialogFragment.dismiss()
                    owner?.apply {
                        val bundle = Bundle().apply {
                            putString(FaqPageFragment.ID, "1424")
                            putString(FaqPageFragment.TITLE, owner?.getString(R.string.safe_deal_contract) ?: throw NullPointerException())
                        }

                        openFragmentForce(FaqPageFragment.newInstance(bundle))
                    }
                }
            }
            

        view.findViewById<Button>(R.id.cancel)
            .setOnClickListener {
                this.dismiss()
            }

        view.findViewById<Button>(R.id.done)
            .setOnClickListener {
                val typedPhone = phoneInputField!!.typedPhone
                // Only a typedPhone of exactly 12 characters goes on; any other length leaves the
                // dialog open and does nothing.
                if (typedPhone.length == 12) {
                    owner?.also {
                        val bundle = Bundle().apply {
                        put("phone_number", typedPhone)
                        // The bundle carries the number and a payment_content of 2 to
                        // BindCardWebViewFragment, which receives the activity as a separate
                        // argument.
                        put("payment_content", 2)
                    }
                        it.openFragment(BindCardWebViewFragment.newInstance(it, bundle))
                    }
                    dismiss()
                }
            }

        return view
    }

    companion object {
        fun newInstance(activity: MainActivity?, bundle: Bundle = Bundle()): BindPhoneDialogFragment {
            val fragment = BindPhoneDialogFragment()
            // owner is set only here and is not stored in arguments; while it is null, the FAQ and
            // done taps open no fragment.
            fragment.arguments = bundle
            fragment.owner = activity

            return fragment
        }
    }
}
