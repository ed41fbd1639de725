/*
 * Shows a list of payment variants for a campaign, driven by a presenter that receives this
 * fragment as its view. Used through moveToEditPage, it also coordinates a purchase chain. A
 * coordinating instance opens a second instance of this fragment for picking a pack. Depending on
 * ChainFragmentsType, the chain then goes to item selection, a confirmation screen and a payment
 * web view, or to a promo-code activation. Each step's callback writes into the coordinator's
 * fields, which later steps read. The chain ends by popping back to the owner fragment and
 * reporting a CreateResult to the listener given to moveToEditPage.
 */
package ru.zentevia.fragment.advertising.contextual.selectpacket

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.fragment.advertising.contextual.PaymentStatusDialog
import ru.zentevia.fragment.advertising.contextual.confirmpayment.ConfirmPaymentFragment
import ru.zentevia.fragment.advertising.contextual.itemselection.ItemSelectionFragment
import ru.zentevia.fragment.advertising.contextual.list.CampaignListModel
import ru.zentevia.presentation.fragment.clubcard.payment.ClubCardPayWebViewFragment
import ru.zentevia.fragment.clubcard.payment.ClubCardPayWebViewHandler
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.server.entities.clubcard.paylink.EntityPayLinkData
import ru.zentevia.server.lmService
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.put
import server.ResponseType
import server.ServerApiException

class SelectServiceFragment : Fragment(), NamedFragmentCallback, SelectServiceView {
    /**
     * Pack-picking instance opened by showAvailablePacks; its destroy and success callbacks report
     * back into this coordinating instance.
     */
    private var availablePacksFragment: SelectServiceFragment? = null
    /**
     * Set from the confirmation screen's result and sent with the payment data request; stays 0
     * until then.
     */
    private var paymentMethodId: Int = 0
    override var listener: Listener? = null
    private var promoButton: TextView? = null
    private var progressView: View? = null
    /**
     * Assigning pushes the list straight into the adapter, so this may only be set after
     * onViewCreated has built the adapter; earlier it throws.
     */
    override var items: List<PaymentVariant> = emptyList()
        set(value) {
            field = value
            variantsAdapter!!.updateList(value)
        }
    /**
     * Switches the progress view between VISIBLE and GONE; like items, it needs onViewCreated to
     * have run first.
     */
    override var progressbarIsVisible: Boolean = false
        set(value) {
            field = value
            progressView!!.visibility = if (value) View.VISIBLE else View.GONE
        }
    private var variantsAdapter: VariantsAdapter? = null
    private var presenter: Presenter? = null
    /**
     * Run from onDestroy; showAvailablePacks uses it to report that the pack screen was closed
     * early.
     */
    private var onDestroyCallback: () -> Unit = {}
    private var checkedItems: List<Int> = listOf()
    private var uncheckedItems: List<Int> = listOf()
    /**
     * showAvailablePacks reads the keys packet_variant, promocode, cost and amount from the map
     * passed here.
     */
    var onSuccessListener: (Map<String, String>) -> Unit = {}
    private var owner: MainActivity? = null
    var ownerFragment : Fragment? = null
    /**
     * Campaign the chain works on; 0 or less means none exists yet, and showAvailablePacks creates
     * one first.
     */
    var paymentCampaignId : Int = 0
    private var campaignId: Int = 0

    /**
     * Decides which screens follow the pack choice, in showAvailablePacks and showAddItems.
     */
    private var chainFragmentsType: ChainFragmentsType = ChainFragmentsType.WITH_CREATE_CAMPAIGN
    private var onResultListener: (CreateResult) -> Unit = {}
    /**
     * Set once the chain finishes, so the pack screen's destroy callback does not also report a
     * forced close.
     */
    private var isEnded: Boolean = false
    val rxBusSession = RxBusSession()

    /**
     * The literal value "promocode" selects promo activation instead of paid confirmation; any
     * other value is passed through convertToInt as the variant id.
     */
    var packetVariantId = ""
    private var promoCode = ""
    private var packetCost = ""
    private var packetAmount = ""

    /**
     * Bound to the owner fragment in moveToEditPage; promo activation and campaign creation need
     * it set.
     */
    private var model: CampaignListModel? = null

    companion object {
        /**
         * Builds the pack-picking screen; the owner stored here is replaced by the hosting
         * activity in onViewCreated.
         */
        fun newInstance(context: MainActivity?,
                        forCampaignId: Int,
                        destroyCallback: () -> Unit,
                        onSuccess: (Map<String, String>) -> Unit): SelectServiceFragment {
            return SelectServiceFragment().apply {
                owner = context
                onSuccessListener = onSuccess
                campaignId = forCampaignId
                onDestroyCallback = destroyCallback
            }
        }
    }

    enum class ChainFragmentsType {
        WITH_CREATE_CAMPAIGN,
        EDIT_ITEM_CHAIN,
        EDIT_ITEM_CHAIN_WITHOUT_PAYMENT
    }

    /**
     * Outcome handed to the chain listener. paymentStatus tells whether payment or promo
     * activation succeeded, createFinished whether the chain reached its end, and forceClosed
     * whether the pack screen closed before that.
     */
    data class CreateResult(val paymentStatus: Boolean,
                            val createFinished: Boolean,
                            val forceClosed: Boolean = false,
                            val campaignId: Int);

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.select_payment_variant_fragment, container, false)
    }

    override fun onDestroy() {
        onDestroyCallback()
        super.onDestroy()
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the owner given to newInstance with the hosting activity; a host that is not
        // MainActivity makes this cast throw.
        owner = activity as MainActivity
        promoButton = view.findViewById(R.id.promo_button)
        progressView = view.findViewById(R.id.progress_view)

        promoButton!!.setOnClickListener {
            showInputPromoKeyWindow()
        }
        variantsAdapter = VariantsAdapter(emptyList(), itemCallBack = {
            listener?.onSelectVariant(it)
        })
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = variantsAdapter
        recyclerView.addItemDecoration(OffsetDecorator())

        // The presenter is created only here, so anything reaching it before onViewCreated finds
        // it null.
        presenter = Presenter(
                CampaignListModel(this),
                this,
                Router(owner, this)
        )

        presenter!!.setCampaignId(campaignId)
        presenter!!.viewIsReady()
    }


    override fun showInputPromoKeyWindow() {
        // Input is accepted only with 4 to 8 Latin letters or digits, so ABC123 passes these rules
        // while AB1 does not; the accepted text goes to the listener.
        DialogUtils.showDialogWithEditText(
            context!!, "Промокод", "", "Введите промокод", "Применить", isPassword = false,
            rules = DialogUtils.ValidationRules(
                minimumSymbolCount = 4,
                maximumSymbolCount = 8,
                symbolsMask = Regex("[a-zA-Z0-9]+")
            ),
            listener = object : DialogUtils.EditTextDialogOkListener {
                override fun onOkClick(input: String) {
                    listener?.onPromoKeyEntered(input)
                }
            })
    }

    /**
     * Starts the chain on a coordinating instance. It stores the result listener, campaign id and
     * chain type, and binds the model and activity to the owner fragment, which is where the chain
     * later pops back to. Then it opens the pack screen.
     */
    fun moveToEditPage(
        ownerFragmentInstance: Fragment,
        chainFragmentsTypeFragment: ChainFragmentsType = ChainFragmentsType.WITH_CREATE_CAMPAIGN,
        forCampaignId: Int,
        listener: (CreateResult) -> Unit
    ) {
        onResultListener = listener
        paymentCampaignId = forCampaignId
        chainFragmentsType = chainFragmentsTypeFragment
        model = CampaignListModel(ownerFragmentInstance)
        owner = ownerFragmentInstance.context as MainActivity?
        ownerFragment = ownerFragmentInstance
        showAvailablePacks()
    }

    /**
     * The callback stores the chosen and removed items and continues. A new-campaign chain goes to
     * promo activation or confirmation, EDIT_ITEM_CHAIN goes back to the pack screen, and
     * EDIT_ITEM_CHAIN_WITHOUT_PAYMENT opens nothing further.
     */
    fun showAddItems() {
        owner?.openFragmentForce(
            ItemSelectionFragment.newInstance(owner, paymentCampaignId) { checkItems, uncheckItems ->
                checkedItems = checkItems
                uncheckedItems = uncheckItems
                if (chainFragmentsType == ChainFragmentsType.WITH_CREATE_CAMPAIGN) {
                    if (packetVariantId == "promocode") {
                        appendCampaignByPromoCode()
                    } else {
                        showConfirmPage()
                    }
                } else if (chainFragmentsType == ChainFragmentsType.EDIT_ITEM_CHAIN) {
                    showAvailablePacks()
                }
            }
        )
    }

    /**
     * Both outcomes end the chain the same way: mark it ended, pop back to the owner fragment and
     * report createFinished true, with paymentStatus true only on success.
     */
    fun appendCampaignByPromoCode() {
        model!!.activatePromocode(paymentCampaignId, promoCode, response = {
            isEnded = true
            popAllChainFragments()
            onResultListener(CreateResult(true, true, false, paymentCampaignId))
        }, error = {
            isEnded = true
            popAllChainFragments()
            onResultListener(CreateResult(false, true, false, paymentCampaignId))
        })
    }

    private fun showAvailablePacks() {
        // The new instance's destroy callback reports a forced close unless the chain already
        // ended, for example when the user backs out of the pack list.
        availablePacksFragment = newInstance(owner, paymentCampaignId,
            {
                if (!isEnded) onResultListener(CreateResult(false, false, true, paymentCampaignId))
            },
            {
                // Map.get gives null for a missing key, so these fields then hold the text "null"
                // rather than an empty string.
                packetVariantId = it["packet_variant"].toString()
                promoCode = it["promocode"].toString()
                packetCost = it["cost"].toString()
                packetAmount = it["amount"].toString()
                if (chainFragmentsType == ChainFragmentsType.WITH_CREATE_CAMPAIGN) {
                    // An existing campaign goes straight to item selection; otherwise one is
                    // created first and its returned id becomes paymentCampaignId.
                    if (paymentCampaignId > 0) {
                        showAddItems()
                    } else {
                        model!!.createCampaign(response = { it ->
                            paymentCampaignId = it
                            showAddItems()
                        }, error = {
                        }
                        )
                    }
                } else if (chainFragmentsType == ChainFragmentsType.EDIT_ITEM_CHAIN) {
                    // In EDIT_ITEM_CHAIN the pack choice leads straight to promo activation or
                    // confirmation without reopening item selection.
                    if (packetVariantId == "promocode"){
                        appendCampaignByPromoCode()
                    } else {
                        showConfirmPage()
                    }
                }
            }
        )
        // Opened through NavigationEvent, unlike the other chain screens, which open through
        // owner.
        NavigationEvent.openFragmentForce(availablePacksFragment!!)
    }

    /**
     * The confirmation screen returns the chosen payment method, which is stored before
     * goToPayment builds its request.
     */
    fun showConfirmPage() {
        owner?.openFragmentForce(
            ConfirmPaymentFragment.newInstance(owner, paymentCampaignId, convertToInt(packetVariantId))
            {
                paymentMethodId = convertToInt(it["payment_method_id"])
                goToPayment()
            }
        )
    }


    /**
     * Listens for the payment web view's success and failure events; each handler disposes the
     * session first so that only one result is handled.
     */
    private fun initListeners() {
        if (!rxBusSession.isDisposed) rxBusSession.dispose()
        rxBusSession.listen(ClubCardPayWebViewFragment.PAYMENT_IS_SUCCESS) {
            if (!rxBusSession.isDisposed) rxBusSession.dispose()
            isEnded = true;
            popAllChainFragments()
            onResultListener(CreateResult(true, true, false, paymentCampaignId))
        }
        rxBusSession.listen(ClubCardPayWebViewFragment.PAYMENT_IS_FAILED) {
            if (!rxBusSession.isDisposed) rxBusSession.dispose()
            // A failure keeps the chain open: after the error dialog only the top back stack entry
            // is popped rather than everything back to the owner fragment.
            isEnded = false;
            owner?.let { mainActivity ->
                mainActivity.openDialogFragment(
                    PaymentStatusDialog.newInstance(
                        Bundle().apply {
                            put(
                                "text",
                                owner?.resources?.getString(R.string.advertising_payment_error_title)
                            )
                            put(
                                "description",
                                owner?.resources?.getString(R.string.advertising_payment_error_desc)
                            )
                            put("success", false)
                        }
                    )
                )
            }
            owner?.supportFragmentManager?.popBackStack();
        }
    }

    private fun popAllChainFragments() {
        // Needs ownerFragment, which only moveToEditPage sets; every screen above it is popped.
        owner?.popBackStackByTargetFragment(ownerFragment!!)
    }

    private fun goToPayment() {
        // Requests payment data for the campaign, variant and method gathered by earlier steps. A
        // failed request shows the same error dialog as a failed payment but leaves isEnded and
        // the back stack unchanged.
        lmService
            .getDirectCampaignPaymentData(ownerFragment, paymentCampaignId, convertToInt(packetVariantId), paymentMethodId)
            .consume(
                { result: EntityPayLinkData, resultType: ResponseType? ->
                    val payWebViewHandler =
                        ClubCardPayWebViewHandler(owner as Activity?)
                    // The two post fields are rewritten as integers through convertToInt before
                    // the form is posted.
                    if (result.entityPayLink.isNeedWebView) {
                        result.entityPayLink.payLinkParams.dataPost.put(
                            "WMI_AUTO_LOCATION", convertToInt(
                                result.entityPayLink.payLinkParams.dataPost.get("WMI_AUTO_LOCATION")
                            )
                        )
                        result.entityPayLink.payLinkParams.dataPost.put(
                            "WMI_CURRENCY_ID", convertToInt(
                                result.entityPayLink.payLinkParams.dataPost.get("WMI_CURRENCY_ID")
                            )
                        )
                        payWebViewHandler.showPostByParams(
                            result,
                            "Оплата рекламной кампании"
                        )
                        // Listeners are registered only after the web view is shown, so only this
                        // path reports a payment result through them.
                        initListeners()
                    } else {
                        val handler = Handler()
                        handler.postDelayed({
                        },200)
                    }
                },
                { error: ServerApiException?, message: String? ->
                    owner?.let { mainActivity ->
                        mainActivity.openDialogFragment(
                            PaymentStatusDialog.newInstance(
                                Bundle().apply {
                                    put(
                                        "text",
                                        owner?.resources?.getString(R.string.advertising_payment_error_title)
                                    )
                                    put(
                                        "description",
                                        owner?.resources?.getString(R.string.advertising_payment_error_desc)
                                    )
                                    put("success", false)
                                }
                            )
                        )
                    }
                }
            )
    }

    /**
     * Both name methods return the same fixed title.
     */
    override fun getAnalyticFragmentName(context: Context?): String {
        return "Количество показов"
    }

    override fun getFragmentName(context: Context?): String {
        return "Количество показов"
    }
}
