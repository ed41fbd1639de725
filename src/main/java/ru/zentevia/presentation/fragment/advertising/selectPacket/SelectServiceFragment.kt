/*
 * Runs the paid-promotion flow for an advertising campaign: picking an impression package or a
 * promo code, choosing items, confirming and paying. An instance made by newInstance shows the
 * payment variants supplied by the Presenter and keeps the callbacks handed to it. An instance
 * started with moveToEditPage acts as coordinator. It opens the variant screen,
 * ItemSelectionFragment and ConfirmPaymentFragment in the order set by chainFragmentsType, and
 * keeps the chosen variant, promo code and campaign id in its own fields between steps. Outcomes
 * go to onResultListener as a CreateResult, and isEnded keeps the variant screen's destroy
 * callback from also reporting a forced close.
 */
package ru.zentevia.presentation.fragment.advertising.selectPacket

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.common.fragmentCallback.NamedToolbarHost
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.rxBus.subscribeEvent
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.networking.entities.clubcard.payments.EntityPaymentResponse
import ru.zentevia.core.networking.lmService
import ru.zentevia.core.utils.MaskIdsUtils
import ru.zentevia.core.networking.entities.advertising.PaymentVariantResponse
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.ext.consume
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialog
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialogParams
import ru.zentevia.presentation.fragment.advertising.confirmPayment.ConfirmPaymentFragment
import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionFragment
import ru.zentevia.presentation.fragment.advertising.list.CampaignListModel
import ru.zentevia.presentation.fragment.clubcard.payment.ClubCardPayWebViewHandler
import ru.zentevia.presentation.fragment.clubcard.payment.PaidService
import ru.zentevia.presentation.view.OffsetDecorator
import unnamed.StringCallback

class SelectServiceFragment : Fragment(), NamedFragmentCallback, SelectServiceView, NamedToolbarHost {

    private var presenter: Presenter? = null
    internal lateinit var variantsAdapter: VariantsAdapter
    private lateinit var model: CampaignListModel
    override lateinit var listener: Listener

    var onSuccessListener: (Map<String, String>) -> Unit = {}
    private var owner: MainActivity? = null
    private var ownerFragment: Fragment? = null
    private var availablePacksFragment: SelectServiceFragment? = null

    private lateinit var promoButton: TextView

    private var campaignId: Int = 0
    /**
     * The setter pushes the list straight into variantsAdapter, so assigning before onViewCreated
     * throws UninitializedPropertyAccessException on the lateinit adapter.
     */
    override var items: List<PaymentVariant> = emptyList()
        set(value) {
            field = value
            variantsAdapter.updateList(value)
        }

    /**
     * Like items, this needs onViewCreated to have run first, because progressView is lateinit.
     */
    override var progressbarIsVisible: Boolean = false
        set(value) {
            field = value
            progressView.visibility = if (value) View.VISIBLE else View.GONE
        }
    private lateinit var progressView: View

    /**
     * Invoked from onDestroy. showAvailablePacks passes a lambda here that reports a forced close
     * unless the chain has already ended.
     */
    private var onDestroyCallback: () -> Unit = {}
    /**
     * Campaign the coordinator works on. While it is 0 or negative, choosing a variant creates a
     * campaign first.
     */
    private var paymentCampaignId: Int = 0
    /**
     * Filled from the confirm page's "payment_method_id" answer and read by goToPayment.
     */
    @JvmField internal var paymentMethodId: Int = 0
    private var checkedItems: List<Int> = listOf()
    private var uncheckedItems: List<Int> = listOf()

    private var chainFragmentsType: ChainFragmentsType = ChainFragmentsType.WITH_CREATE_CAMPAIGN
    private var onResultListener: (SelectServiceFragment.CreateResult) -> Any? = {}

    val rxBusSession = RxBusSession()
    /**
     * Set once a promo activation or a payment success has been reported, so the later destroy of
     * the variant screen does not also send a forceClosed result.
     */
    private var isEnded: Boolean = false

    /**
     * Either a variant id that ConvertUtils.toInt turns into a number for confirming and paying,
     * or the literal "promocode", which routes to appendCampaignByPromoCode instead of payment.
     */
    private var packetVariantId: String = ""
    private var promoCode: String = ""
    private var packetAmount: String = ""
    private var packetCost: String = ""

    /**
     * WITH_CREATE_CAMPAIGN goes variants, then items, then confirm or promo. EDIT_ITEM_CHAIN goes
     * straight from variants to confirm or promo, and item selection loops back to variants.
     * EDIT_ITEM_CHAIN_WITHOUT_PAYMENT matches neither branch in the result handlers below, so no
     * further screen opens.
     */
    enum class ChainFragmentsType{
        WITH_CREATE_CAMPAIGN,
        EDIT_ITEM_CHAIN,
        EDIT_ITEM_CHAIN_WITHOUT_PAYMENT
    }

    override fun getAnalyticFragmentName(context: Context): String = FRAGMENT_NAME

    override fun getFragmentName(context: Context): String = FRAGMENT_NAME

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.select_payment_variant_fragment, container, false)
    }

    override fun onDestroy() {
        // Runs the callback before the fragment is torn down, while its fields are still set.
        onDestroyCallback()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the fragment is hosted by any other activity.
        owner = activity as MainActivity

        promoButton = view.findViewById(R.id.promo_button)
        progressView = view.findViewById(R.id.progress_view)

        promoButton.setOnClickListener { showInputPromoKeyWindow() }

        // Each clicked item is cast to PaymentVariantResponse and repacked into a PaymentVariant
        // for the listener. Any other item type throws.
        variantsAdapter = VariantsAdapter(listOf()) {
            val variant = it as PaymentVariantResponse
            listener.onSelectVariant(PaymentVariant(variant.id, variant.amount, variant.cost, variant.hint))
        }

        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = variantsAdapter
            addItemDecoration(OffsetDecorator())
        }

        presenter = Presenter(
            CampaignListModel(this),
            this,
            Router(this)
        )

        // The campaign id is handed over before viewIsReady, so the presenter already has it when
        // it starts.
        presenter?.setCampaignId(campaignId)
        presenter?.viewIsReady()
    }

    override fun showInputPromoKeyWindow() {

        // The text entered in the dialog is passed on to listener.onPromoKeyEntered once
        // DialogUtils accepts it under the rules built here.
        DialogUtils.showDialogWithEditText(
            requireContext(),
            "Промокод",
            "",
            "Введите промокод",
            "Применить",
            false,
            DialogUtils.ValidationRules(4, 8, Regex("[a-zA-Z0-9]+")),
            object : StringCallback {
                override fun onResult(input: String) {
                    listener?.onPromoKeyEntered(input)
                }
            }
        )
    }

    /**
     * Entry point of the coordinator role. It must run before any other step, because it sets
     * model, owner, the target campaign and the result listener that every later step uses.
     */
    fun moveToEditPage(ownerFragmentInstance: Fragment, chainFragmentsTypeFragment: ChainFragmentsType = ChainFragmentsType.WITH_CREATE_CAMPAIGN, forCampaignId: Int, listener: (SelectServiceFragment.CreateResult) -> Any?){
        onResultListener = listener
        paymentCampaignId = forCampaignId
        chainFragmentsType = chainFragmentsTypeFragment

        model = CampaignListModel(ownerFragmentInstance)
        // owner becomes null if the owner fragment has no context yet, and the chain then still
        // opens the variant screen through NavigationEvent.
        this.owner = ownerFragmentInstance.context as MainActivity?
        ownerFragment = ownerFragmentInstance
        showAvailablePacks()
    }

    private fun showAddItems(){
        // The item screen returns checked and unchecked ids, which are kept here before routing on
        // chainFragmentsType and the chosen variant.
        owner?.openFragmentForce(ItemSelectionFragment.newInstance(owner, paymentCampaignId, onResultListener = { items, uncheckedItems ->
            checkedItems = items
            this.uncheckedItems = uncheckedItems
            if (chainFragmentsType == ChainFragmentsType.WITH_CREATE_CAMPAIGN)
            if (packetVariantId == "promocode") {
                appendCampaignByPromoCode()
            } else {
                showConfirmPage()
            }
            else if (chainFragmentsType == ChainFragmentsType.EDIT_ITEM_CHAIN) {
                showAvailablePacks()
            }

        }))
    }

    /**
     * Activates the stored promo code on the campaign. Success reports CreateResult(true, true),
     * and failure reports CreateResult(false, true), both marking the chain ended.
     */
    private fun appendCampaignByPromoCode(){
        model.activatePromocode(paymentCampaignId, promoCode,
            {
                isEnded = true
                onResultListener(
                    CreateResult(
                        true,
                        true,
                        campaignId = paymentCampaignId,
                        ownerFragment = ownerFragment
                    )
                )
            }, {
                isEnded = true
                onResultListener(CreateResult(false, true, campaignId = paymentCampaignId, ownerFragment = ownerFragment))
            })
    }

    private fun showAvailablePacks(){
        // The child variant screen gets the campaign id, a destroy callback that reports
        // forceClosed when the chain has not ended, and a handler for the chosen answers.
        availablePacksFragment = newInstance(owner, paymentCampaignId, {
            if (!isEnded) onResultListener(CreateResult(false, false, true, campaignId = paymentCampaignId))
        }, { answers ->
            packetVariantId = answers["packet_variant"].toString()
            promoCode = answers["promocode"].toString()
            packetCost = answers["cost"].toString()
            packetAmount = answers["amount"].toString()

            // For example, with WITH_CREATE_CAMPAIGN and paymentCampaignId 0, a campaign is
            // created first, and its new id is stored before item selection opens.
            if (chainFragmentsType == ChainFragmentsType.WITH_CREATE_CAMPAIGN)
            if (paymentCampaignId > 0) {
                showAddItems()
            } else {
                model.createCampaign(
                    { campaignId ->
                        paymentCampaignId = campaignId
                        showAddItems()
                    }, {

                    }
                )
            } else if (chainFragmentsType == ChainFragmentsType.EDIT_ITEM_CHAIN) {
                if (packetVariantId == "promocode") {
                    appendCampaignByPromoCode()
                } else {
                    showConfirmPage()
                }
            }
        }
        )
        NavigationEvent.openFragmentForce(availablePacksFragment!!)
    }

    /**
     * Opens the confirm screen for the chosen variant, then starts payment with the method,
     * autopayment and save-card flags it returns, each converted through ConvertUtils.toInt.
     */
    private fun showConfirmPage(){
            owner?.openFragmentForce(ConfirmPaymentFragment.newInstance(
                activity = owner,
                campaignId = paymentCampaignId,
                packetVariant = ConvertUtils.toInt(packetVariantId),
                onConfirm = { confirmVariant ->
                    paymentMethodId = ConvertUtils.toInt(confirmVariant["payment_method_id"])
                    goToPayment(
                        ConvertUtils.toInt(confirmVariant["set_autopayment"]),
                        ConvertUtils.toInt(confirmVariant["save_card"])
                    )
                }
            ))
    }

    private fun initListeners() {
        // Any live subscriptions are disposed before subscribing again. Each handler below also
        // disposes the session before acting, so only the first success or error is handled.
        if (!rxBusSession.isDisposed())
            rxBusSession.dispose()

        rxBusSession.subscribeMessage(
            CONTEXTUAL_ADVERTISING_PAYMENT_SUCCESS
        ) {
            if (!rxBusSession.isDisposed())
                rxBusSession.dispose()

            isEnded = true
            onResultListener(CreateResult(true, true, campaignId = paymentCampaignId, ownerFragment = ownerFragment))
      }

        rxBusSession.subscribeEvent(
            CONTEXTUAL_ADVERTISING_PAYMENT_ERROR
        ) { response: EntityPaymentResponse? ->
            if (!rxBusSession.isDisposed())
                rxBusSession.dispose()

            var spannable: Spannable? = null
            val applicationContext = owner?.applicationContext
            // Clickable mask spans are built only when the response has mask ids and the activity
            // context is available; otherwise the dialog uses only the HTML message.
            if (response?.maskIds?.isNotEmpty() == true && applicationContext != null)
                spannable = MaskIdsUtils().bindActionsProvider(
                        response?.message, response?.maskIds, applicationContext)

            // Pops one back-stack entry before the failure dialog is shown.
            owner?.supportFragmentManager?.popBackStack()

            owner?.showFragment(
                PaymentStatusDialog.newInstance(
                    PaymentStatusDialogParams().apply {
                        description = owner?.resources?.getString(R.string.payment_failed_new).orEmpty()
                        cancelable = false
                        title = owner?.resources?.getString(R.string.repeat).orEmpty()
                        messageText = StringUtils.fromHtml(response?.message)
                        styledMessage = spannable
                    },
                    {
                        owner?.supportFragmentManager?.popBackStack()
                    },
                    {
                        ownerFragment?.let {
                            NavigationEvent.popBackStackByTargetFragment(it)
                        }
                    }
                )
            )
        }
    }

    /**
     * Requests payment data for the campaign, variant and method. On failure it only shows a
     * toast; the chain is not ended and no result is sent.
     */
    fun goToPayment(
        setAutoPay: Int,
        saveCard: Int
    ) {
        lmService.getDirectCampaignPaymentData(
            ownerFragment,
            paymentCampaignId,
            ConvertUtils.toInt(packetVariantId),
            paymentMethodId,
            setAutoPay,
            saveCard
        ).consume({ response, _ ->
            val handler =
                ClubCardPayWebViewHandler(owner as Activity?)
            // Only the web-view branch subscribes to the bus, after the pay link is opened. This
            // means success or error events are handled only for payments made there.
            if (response.entityPayLink.isNeedWebView) {
                handler.openPayLink(
                    response,
                    "Оплата рекламной кампании",
                    PaidService.CONTEXTUAL
                )
                initListeners()
            } else {
                Handler(Looper.getMainLooper())
                    .postDelayed({
                    }, 200)
            }
        }, { _, _ ->
            owner?.let {
                Toast.makeText(it, R.string.payment_failed_new, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * paymentStatus tells whether payment or activation succeeded, and createFinished whether the
     * chain reached its end. forceClosed is true only when the variant screen is destroyed early.
     */
    data class CreateResult(
        val paymentStatus: Boolean,
        val createFinished: Boolean,
        val forceClosed: Boolean = false,
        val campaignId: Int,
        val ownerFragment: Fragment? = null
    )

    companion object {
        /**
         * Returned both as the analytics name and as the display name.
         */
        private const val FRAGMENT_NAME = "Количество показов"
        const val CONTEXTUAL_ADVERTISING_PAYMENT_SUCCESS =
            "CONTEXTUAL_ADVERTISING_PAYMENT_SUCCESS"
        const val CONTEXTUAL_ADVERTISING_PAYMENT_ERROR =
            "CONTEXTUAL_ADVERTISING_PAYMENT_ERROR"
        /**
         * Fields are assigned inside apply before the fragment is attached, so campaignId is in
         * place when onViewCreated passes it to the presenter.
         */
        fun newInstance(
            context: MainActivity?,
            forCampaignId: Int,
            destroyCallback: () -> Unit,
            onSuccess: (Map<String, String>) -> Unit
        ) = SelectServiceFragment().apply {
            this.owner = context
            this.onSuccessListener = onSuccess
            this.campaignId = forCampaignId
            this.onDestroyCallback = destroyCallback
        }
    }
}
