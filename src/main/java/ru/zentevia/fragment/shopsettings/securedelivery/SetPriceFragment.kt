/*
 * Shows a form for setting the price of one delivery service and submits it to the server.
 * onCreate copies every setting from the arguments into fields, and onViewCreated fills the views
 * from them. The submit button is enabled whenever the field holds text, and the template checkbox
 * can fill the field with "0". A submit sends connectDeliveryService. If its response asks for a
 * modal, connectSafePurchase and then activateSafePurchase run before the owning activity clears
 * its stack and opens the secure delivery screen.
 */
package ru.zentevia.fragment.shopsettings.securedelivery

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

class SetPriceFragment() : Fragment(), NamedFragmentCallback {
    private var deliveryId: Int = 0
    private lateinit var priceEdit: EditText
    private lateinit var button: Button
    private lateinit var checkBox: CheckBox
    private lateinit var currencyText: TextView
    private lateinit var caption: TextView
    /**
     * Assigned only in newInstance, so an instance made any other way keeps it null and
     * goToSecureDeliveryFragment then opens nothing.
     */
    private var owner: MainActivity? = null
    /**
     * Controls whether the checkbox is shown at all. priceFromTplStatus gives its starting checked
     * state and also locks the price field.
     */
    private var priceFromTpl: Boolean = false
    private var priceFromTplStatus: Boolean = false
    private var price: Double = 0.0
    private var servicePriceTitle: String =""
    private var pricePlaceholder: String =""
    private var currency: String =""
    private var priceHint: String =""

    companion object {
        /**
         * The bundle must carry all eight keys read in onCreate, each with the type cast there.
         */
        fun newInstance(owner: MainActivity?, bundle: Bundle): SetPriceFragment {
            val f = SetPriceFragment()
            f.arguments = bundle
            f.owner = owner
            return f
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A retained instance is re-attached to the new activity after a configuration change.
        owner?.let { owner = context as? MainActivity ?: it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key, or a value of another type, makes these casts throw. For example, a price
        // put as an Int fails the cast to Double.
        deliveryId = arguments!!.get("deliveryId") as Int
        priceFromTpl = arguments!!.get("priceFromTpl") as Boolean
        priceFromTplStatus = arguments!!.get("priceFromTplStatus") as Boolean
        price = arguments!!.get("price") as Double
        servicePriceTitle = arguments!!.get("servicePriceTitle") as String
        pricePlaceholder = arguments!!.get("pricePlaceholder") as String
        currency = arguments!!.get("currency") as String
        priceHint = arguments!!.get("priceHint") as String
        // Keeps the fields, owner included, when the activity is recreated, which is what onAttach
        // depends on.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_set_price, container, false)

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        priceEdit = view.findViewById(R.id.price_edit)
        button = view.findViewById(R.id.button_set_price)
        checkBox = view.findViewById(R.id.checkBox)
        currencyText = view.findViewById(R.id.currency)
        caption = view.findViewById(R.id.caption)

        priceEdit.hint = pricePlaceholder
        currencyText.text = currency

        if (priceHint.isEmpty()){
            caption.visibility = View.GONE
        }
        else{
            caption.visibility = View.VISIBLE
            caption.text = priceHint
        }
        // The prefilled price below is set before the text watcher is attached, so the button
        // state is set right after it.
        button.isEnabled = false
        if (priceFromTpl) {
            checkBox.visibility = View.VISIBLE
            checkBox.isChecked = priceFromTplStatus
        } else {
            checkBox.visibility = View.GONE
        }
        // While the template price is in use, the field cannot be edited.
        priceEdit.isEnabled = !priceFromTplStatus

        // Zero counts as no price, so the field stays empty and shows its hint. A price of 150.0
        // is shown as "150.0".
        if (price == 0.0) {
            priceEdit.setText("")
        } else {
            priceEdit.setText(price.toString())
        }
        // If the checkbox starts checked, the field holds "150.0" or is empty, and the button is
        // enabled either way.
        button.isEnabled = priceEdit.text.isNotEmpty() || checkBox.isChecked

        // Checking writes "0", so the watcher enables the button and "0" is what gets sent.
        // Unchecking clears the field, which disables the button.
        checkBox.setOnCheckedChangeListener { compoundButton, checked ->
            priceEdit.isEnabled = !checked
            if (checked) {
                priceEdit.setText("0")
            } else {
                priceEdit.setText("")
            }
        }

        priceEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Only emptiness is checked. The text is sent as typed and is never parsed as a
                // number.
                button.isEnabled = editable!!.isNotEmpty()
            }
        })

        button.setOnClickListener {
            val s = priceEdit.text.toString()
            // Disabled while the requests run, so repeated taps send nothing more; a failure
            // enables it again.
            button.isEnabled = false

            // The first callback gets the response and the second gets the error. A response
            // without data or without showModal counts as false.
            consume(
                lmService.connectDeliveryService(
                    deliveryId,
                    s,
                    checkBox.isChecked
                ), { responce, _ ->
                    val showModal: Boolean = responce.data?.showModal ?: false
                    // Each safe-purchase request starts only after the previous one succeeds, and
                    // navigation waits for both.
                    if (showModal) {
                        consume(
                            lmService.connectSafePurchase(),
                            { _, _ ->
                                consume(
                                    lmService.activateSafePurchase(),
                                    { _, _ ->
                                        goToSecureDeliveryFragment(showModal)
                                    },
                                    { e -> button.isEnabled = true }
                                )
                            },
                            { e -> button.isEnabled = true }
                        )
                    } else {
                        goToSecureDeliveryFragment(showModal)
                    }
                },
                { e -> button.isEnabled = true }
            )
        }
    }

    fun goToSecureDeliveryFragment(showModal: Boolean) {
        val args = Bundle()
        args.putBoolean("showModal", showModal)
        // Opening the next screen clears the whole back stack, so Back does not return to this
        // form.
        owner?.openFragmentPopAllStack(SecureDeliveryFragment.newInstance(args))
    }

    override fun getFragmentName(context: Context?): String? {
        // The title comes from the arguments, not from resources.
        return servicePriceTitle
    }

    override fun getAnalyticFragmentName(context: Context?): String? {
        // Returns an empty name when there is no context.
        return context?.getString(R.string.set_price_analytics_name) ?: ""
    }
}
