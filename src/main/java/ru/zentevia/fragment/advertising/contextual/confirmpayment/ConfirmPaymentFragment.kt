/*
 * Shows a confirmation screen for paying for one pack in a campaign. The campaign and pack ids are
 * read from the fragment arguments, and a Presenter is built from a Model, this fragment as the
 * view and a Router. The presenter is started only after every view and click handler is bound.
 * Payment methods are shown in a DropdownView, and picks from it and taps on the pay button go to
 * the listener.
 */
package ru.zentevia.fragment.advertising.contextual.confirmpayment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.utils.ext.put

class ConfirmPaymentFragment : Fragment(), NamedFragmentCallback, ConfirmPaymentView {

    private var owner: MainActivity? = null
    private lateinit var presenter: Presenter
    var resultListener: (Map<String, Any?>) -> Unit = {}
    override var listener: Listener? = null

    private lateinit var viewsCounterView: TextView
    private lateinit var packetNameView: TextView
    private lateinit var packetCostView: TextView
    private lateinit var dropdownView: DropdownView
    private lateinit var buttonView: Button
    private lateinit var progressView: View

    /**
     * The setter copies each method into a DropdownItem by id, checked flag and name. It uses
     * dropdownView, so assigning before onViewCreated throws UninitializedPropertyAccessException.
     */
    override var items: List<PaymentMethod> = emptyList()
        set(value) {
            field = value
            dropdownView.items = value
                .map { DropdownView.DropdownItem(it.id, it.checked, it.name) }
        }

    /**
     * The dropdown's selected entry is matched back to a PaymentMethod by id, so it is null if no
     * method has that id.
     */
    override val checkedPaymentMethod: PaymentMethod?
        get() = dropdownView.selectedDropdown?.run { items.firstOrNull { it.id == id } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.confirm_payment_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The owner is set again from the host activity, and the cast throws if the host is not a
        // MainActivity.
        owner = (activity as MainActivity)
        with(view) {
            viewsCounterView = findViewById(R.id.views_counter)
            packetNameView = findViewById(R.id.name)
            packetCostView = findViewById(R.id.cost)
            dropdownView = findViewById(R.id.payment_variant_container)
            buttonView = findViewById(R.id.button)
            progressView = findViewById(R.id.progress_view)
        }
        // Both keys must be in the arguments, as newInstance puts them, or `!!` throws a
        // NullPointerException.
        val campaignId = arguments!![CAMPAIGN_ID]!!.convertToInt()
        val packId = arguments!![SELECTED_PACK_ID]!!.convertToInt()
        presenter = Presenter(Model(this, packId, campaignId), this, Router(owner))
        // The listener decides whether the switched payment method becomes selected
        dropdownView.onClick = {
            val currentListener = listener!!
            val method = items.first { method -> method.id == it.id }
            currentListener.onPaymentMethodSwitched(method)
        }
        // A tap does nothing while listener is null.
        buttonView.setOnClickListener { listener?.onButtonPaymentClicked() }
        // This call comes last so that any view setter it reaches finds the lateinit views already
        // assigned.
        presenter.viewIsReady()
    }

    override fun setPaymentCost(cost: String) {
        // The cost is formatted into the button label through a string resource and is also shown
        // as is in the cost text; with no owner the button text is set to null.
        buttonView.text = owner?.getString(R.string.button_payment_text, cost)
        packetCostView.text = cost
    }

    override fun setPacketName(name: String) {
        packetNameView.text = name
    }

    override fun setPacketViews(amount: String) {
        viewsCounterView.text = amount
    }

    override fun setProgressViewVisible(state: Boolean) {
        progressView.visibility = if (state) View.VISIBLE else View.GONE
    }

    override fun getAnalyticFragmentName(context: Context?) = "ВКР Оплате"
    override fun getFragmentName(context: Context?) = "Оплата"


    companion object {
        /**
         * The ids go into the arguments Bundle, which Android keeps when it recreates the
         * fragment, while owner and the result callback are plain fields.
         */
        fun newInstance(
        context: MainActivity?,
        campaignId:Int,
        packId:Int,
        onResultListener: (Map<String, Any?>) -> Unit
        ):ConfirmPaymentFragment{
            val fragment = ConfirmPaymentFragment()
            fragment.owner = context
            val arg = Bundle()
            arg.put(CAMPAIGN_ID, campaignId)
            arg.put(SELECTED_PACK_ID, packId)
            fragment.arguments = arg
            fragment.resultListener = onResultListener
            return fragment
        }
    }
}

/**
 * The argument keys are written by newInstance and read in onViewCreated.
 */
const val CAMPAIGN_ID = "CAMPAIGN_ID"
const val SELECTED_PACK_ID = "SELECTED_PACK_ID"
