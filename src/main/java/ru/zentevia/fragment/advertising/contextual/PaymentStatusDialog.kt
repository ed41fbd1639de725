/*
 * Shows a full-screen, transparent, undimmed dialog that reports whether a payment succeeded.
 * newInstance stores the arguments bundle and a click callback. onViewCreated reads the TEXT,
 * DESCRIPTION and SUCCESS keys from the bundle, chooses success or error artwork and the button
 * label from the SUCCESS flag, and wires both buttons. The close button only dismisses, while the
 * main button dismisses and then passes the same success flag to the callback, leaving the caller
 * to choose between viewing the campaign and retrying.
 */
package ru.zentevia.fragment.advertising.contextual

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import ru.zentevia.R

class PaymentStatusDialog : DialogFragment() {

    private var statusTextView : TextView? = null
    private var descriptionView : TextView? = null
    private var imageView: ImageView? = null
    private var bannerView: ImageView? = null
    private var buttonCloseView : AppCompatImageView? = null

    /**
     * The callback is held only in this field, not in the bundle; the default no-op lets the
     * buttons still dismiss when none is given.
     */
    private var onClickListener : (Boolean) -> Unit = {}

    private var buttonView : TextView? = null

    override fun onStart() {
        super.onStart()
        // With a transparent window background, match-parent size and zero dim, the inflated
        // layout covers the whole screen and nothing is drawn behind it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setDimAmount(0f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        retainInstance = true
        return inflater.inflate(R.layout.payment_status_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buttonView = view.findViewById(R.id.button)
        buttonCloseView = view.findViewById(R.id.close_button)

        descriptionView = view.findViewById(R.id.description)
        statusTextView = view.findViewById(R.id.status_message)
        imageView = view.findViewById(R.id.image)
        bannerView = view.findViewById(R.id.banner)

        // Missing arguments, or a missing TEXT or DESCRIPTION key, throws a NullPointerException
        // here.
        statusTextView!!.text = arguments!!.getString(TEXT)!!
        descriptionView!!.text = arguments!!.getString(DESCRIPTION)!!

        // A missing SUCCESS key reads as false, which selects the error banner, the error image
        // and the label "Повторить".
        val success = arguments!!.getBoolean(SUCCESS)

        bannerView!!.background = if (success) ContextCompat.getDrawable(context!!, R.drawable.ic_green_advert_banner) else ContextCompat.getDrawable(context!!, R.drawable.ic_error_banner)

        imageView!!.background = if (success) ContextCompat.getDrawable(context!!, R.drawable.ic_success_status) else ContextCompat.getDrawable(context!!, R.drawable.ic_error_status)

        buttonView!!.text = if (success) "Посмотреть кампанию" else "Повторить"

        buttonCloseView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
            }

        })

        buttonView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The dialog is dismissed first, then the callback receives the success flag
                // captured when the view was created.
                dismiss()
                onClickListener.invoke(success)
            }

        })


    }

    companion object {
        fun newInstance(
            b: Bundle,
            onClick : (Boolean) -> Unit =  {}
        ): PaymentStatusDialog {
            val f = PaymentStatusDialog()
            f.arguments = b
            f.onClickListener = onClick
            return f
        }
    }
}
