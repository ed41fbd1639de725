/*
 * Shows a full-screen, transparent, undimmed dialog that asks for a mobile number. newInstance
 * creates it with an empty argument Bundle and a direct reference to the host MainActivity.
 * onAttach replaces that reference when the context is a MainActivity, and onDetach clears it.
 * onCreateView inflates the layout, keeps the phone input in phoneView, and gives the description
 * text and two buttons their own PhoneDialogClickListener, each bound to this fragment and told
 * apart by the integers 0, 1 and 2. onStart adjusts the dialog window once it exists.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.PhoneTextView
import unnamed.PhoneDialogClickListener

/**
 * Bind phone dialog fragment for provide secure
 */
class BindPhoneDialogFragment : DialogFragment() {

    /**
     * Set by newInstance and not kept in the arguments Bundle; refreshed from the host in
     * onAttach and cleared in onDetach.
     */
    @JvmField internal var activity: MainActivity? = null
    /**
     * Assigned only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var phoneView: PhoneTextView

    /**
     * Only a MainActivity context replaces the reference; any other context leaves the value set
     * by newInstance in place.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? MainActivity)?.let { activity = it }
    }

    override fun onDetach() {
        super.onDetach()
        // Because the instance is retained across activity recreation, clearing the reference here
        // keeps it from pointing at a destroyed activity.
        activity = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keeps this fragment instance when the host activity is recreated.
        retainInstance = true
        // With attachToRoot true and a non-null container, inflate returns the container rather
        // than the inflated layout, so the lookups below then search the container; with a null
        // container it returns the layout itself.
        val view = inflater.inflate(R.layout.view_bind_phone_dialog_request, container, true)
        phoneView = view.findViewById(R.id.shop_payment_buy_service_phone_input)
        view.run {
            val textView = findViewById<TextView>(R.id.shop_payment_buy_service_phone_desc)
            // The font tag colors the closing words of the sentence in #f59500; the
            // single-argument Html.fromHtml parses the markup.
            textView.text = Html.fromHtml("Укажите свой мобильный номер для обеспечения безопасности платежей. Подключение означает ваше согласие с <font color=\"#f59500\">правилами</font>")
            textView.setOnClickListener(PhoneDialogClickListener(this@BindPhoneDialogFragment, 0))

            findViewById<Button>(R.id.shop_payment_buy_service_phone_wont_bind)
                    .setOnClickListener(PhoneDialogClickListener(this@BindPhoneDialogFragment, 1))

            findViewById<Button>(R.id.shop_payment_buy_service_send_code)
                    .setOnClickListener(PhoneDialogClickListener(this@BindPhoneDialogFragment, 2))
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // The window exists only after the dialog is created, so its layout is set here rather
        // than in onCreateView; a transparent background, full size and zero dim let the layout
        // draw the whole screen.
        val dialog = dialog
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setDimAmount(0f)
    }

    companion object {
        /**
         * Dialog creator method
         *
         * @param activity [MainActivity] instance
         */
        fun newInstance(activity: MainActivity): BindPhoneDialogFragment {
            // The Bundle stays empty, so after the system recreates the fragment the activity
            // comes only from onAttach.
            val args = Bundle()

            val fragment = BindPhoneDialogFragment()
            fragment.arguments = args
            fragment.activity = activity
            return fragment
        }
    }
}
