/*
 * Shows the user's current tariff beside the next one and lets them pay to move up. When the view
 * is created, it loads the promotion data through an injected use case and fills both tariff
 * cards, the texts, the auto-payment checkbox and the pay button, then wires the button to request
 * a pay link. A pay link either opens on a pay page through ClubCardPayWebViewHandler or counts as
 * paid at once; the pay page later reports success over an RxBus subscription that lasts for the
 * fragment's whole life. Two visibility methods switch between the loading, loaded and error
 * states, and the order of their calls decides what ends up on screen.
 */
package ru.zentevia.presentation.fragment.clubcard.promotion

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.networking.entities.AutoPaymentData
import ru.zentevia.core.networking.entities.TariffData
import ru.zentevia.core.networking.entities.TariffPromoUIModel
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.usecase.common.GetTariffPromotionDataUseCase
import ru.zentevia.domain.usecase.payment.GetPaymentInfoUseCase
import ru.zentevia.presentation.fragment.clubcard.payment.ClubCardPayWebViewHandler
import ru.zentevia.presentation.fragment.clubcard.payment.PaidService
import ru.zentevia.presentation.fragment.faq.FaqPageFragment
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import ru.zentevia.presentation.view.ErrorView
import unnamed.ClickRouter
import unnamed.NoArgAction2
import unnamed.ToolbarHost as ToolbarContentProvider
import unnamed.orZero
import unnamed.toPayLinkData

class TariffPromotionFragment : Fragment(), ToolbarContentProvider {
    /**
     * Requests a pay link with the quantities stored by the last successful load, so the pay
     * button is wired to this only after loadData succeeds; the remaining arguments are fixed for
     * this promotion.
     */
    suspend fun requestPayLink() {
        val result = getPaymentInfoUseCase(
            null,
            currentQuantity.orZero(),
            nextQuantity,
            null,
            null,
            1,
            1,
            "tariff_promo_up",
        )

        // Either way the loading state is cleared first; on failure setErrorVisible(true) runs
        // second, so the error view ends up shown and the cards stay hidden.
        if (result.isSuccess) {
            setContentVisible(false)
            val payLink = result.getOrThrow().toPayLinkData()
            // When the link needs a web view, success arrives later as the TARIFF_PAYMENT_SUCCESS
            // message; otherwise the payment is treated as done right away.
            if (payLink.entityPayLink.isNeedWebView) {
                payWebViewHandler?.openPayLink(
                    payLink,
                    "",
                    PaidService.TARIFF,
                )
            } else {
                showPaymentSuccess()
            }
        } else {
            setContentVisible(false)
            setErrorVisible(true)
        }
    }

    /** The tariff is paid: at once (no pay page), or on the pay page, which publishes TARIFF_PAYMENT_SUCCESS. */
    private fun showPaymentSuccess() {
        // The bus message and navigation run 200 ms later on the main thread and read context only
        // then, so if the fragment has detached by that time the cast yields null and no fragment
        // is shown, while the message is still published.
        Handler(Looper.getMainLooper()).postDelayed({
            RxBus.subject.onNext("successfully_payed")
            (context as MainActivity?)?.showFragmentDelayed(CollageFragment())
        }, 200.toLong())

        // The dialog appears at once, ahead of the delayed navigation, and only while the fragment
        // still has a context.
        context?.let {
            DialogUtils.showSimpleDialog(
                it.getString(R.string.dialog_promotion_payment_sucess),
                it,
                null
            )
        }
    }

    // The pay page (ClubCardPayWebViewFragment) tells the payment's end while this screen waits under it in the back stack.
    private val rxBusSession = RxBusSession()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate rather than onViewCreated so the message still arrives while this
        // fragment's view is destroyed under the pay page; showPaymentSuccess touches no views of
        // this screen.
        rxBusSession.subscribeMessage("TARIFF_PAYMENT_SUCCESS") { showPaymentSuccess() }
    }

    override fun onDestroy() {
        // Disposing here ends the subscription together with the fragment, so a later payment
        // message no longer reaches this instance.
        rxBusSession.dispose()
        super.onDestroy()
    }

    /**
     * Fixed answers for the toolbar host on this screen: a plain title with an empty subtitle, the
     * bottom navigation shown, back, search and filter all off, and the three Unit overrides do
     * nothing.
     */
    override fun resolveTitle(context: Context) = "Тарифы"

    override fun getBottomNavButton() = BottomNavButton.NONE

    override fun isScrollable() = true

    override fun isBottomNavVisible() = true

    override fun getSubtitle() = ""

    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS

    override fun isCollapsed() = false

    override fun getToolbarContent() = ToolbarContent.TITLE

    override fun isBackEnabled() = false

    override fun isSearchVisible() = false

    override fun isFilterVisible() = false

    override fun hideKeyboard() = Unit

    override fun clearSelection() = Unit

    override fun resetToolbar() = Unit

    /**
     * Both use cases come lazily from Koin and are resolved on first use inside loadData or
     * requestPayLink.
     */
    private val getPaymentInfoUseCase by inject<GetPaymentInfoUseCase>()
    private val getTariffPromotionDataUseCase by inject<GetTariffPromotionDataUseCase>()

    /**
     * View references stay null until onViewCreated assigns them; loadData dereferences them with
     * !!, so it may only run after that assignment.
     */
    internal var payButton: Button? = null
    private var currentTariffCard: CardView? = null
    private var nextTariffCard: CardView? = null
    private var loadingView: View? = null
    private var contentView: View? = null
    private var errorView: ErrorView? = null
    private var currentPriceText: TextView? = null
    private var nextPriceText: TextView? = null
    private var conditionText: TextView? = null
    private var agreementText: TextView? = null
    private var autoPaymentText: TextView? = null
    private var autoPaymentCheckBox: CheckBox? = null
    private var currentTitleText: TextView? = null
    private var nextTitleText: TextView? = null

    /**
     * Both start at 0 and are overwritten on each successful load before the pay button can
     * trigger requestPayLink.
     */
    private var currentQuantity: Int? = 0
    private var nextQuantity: Int? = 0

    /**
     * Built in onViewCreated from the hosting activity; requestPayLink skips the pay page silently
     * while it is still null.
     */
    private var payWebViewHandler: ClubCardPayWebViewHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_tariff_promotion, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        payButton = view.findViewById(R.id.payButton)
        currentTariffCard = view.findViewById(R.id.currentTariffCard)
        nextTariffCard = view.findViewById(R.id.nextTariffCard)
        loadingView = view.findViewById(R.id.loadingView)
        contentView = view.findViewById(R.id.contentView)
        errorView = view.findViewById(R.id.errorView)
        currentPriceText = view.findViewById(R.id.currentPriceText)
        nextPriceText = view.findViewById(R.id.nextPriceText)
        conditionText = view.findViewById(R.id.conditionText)
        agreementText = view.findViewById(R.id.agreementText)
        autoPaymentText = view.findViewById(R.id.autoPaymentText)
        autoPaymentCheckBox = view.findViewById(R.id.autoPaymentCheckBox)
        currentTitleText = view.findViewById(R.id.currentTitleText)
        nextTitleText = view.findViewById(R.id.nextTitleText)

        view.findViewById<View>(R.id.autoPaymentCheckBox).setOnClickListener(ClickRouter(this, 5))

        // Reload reruns the whole load, which reassigns every text and listener, so repeated
        // reloads replace the listeners rather than adding more.
        errorView!!.onReloadBtnClicked = NoArgAction2 {
            loadData()
        }

        payWebViewHandler = ClubCardPayWebViewHandler(requireActivity())

        // Order matters: setErrorVisible(false) shows the cards and setContentVisible(true) then
        // hides them, giving the loading state; the reverse order would leave the cards on screen
        // while loading.
        setErrorVisible(false)
        setContentVisible(true)
        loadData()
    }

    /**
     * Returns the launched Job; it runs in the fragment's lifecycle scope, so the request is
     * cancelled when the fragment is destroyed.
     */
    fun loadData() = lifecycleScope.launch {
        val result = getTariffPromotionDataUseCase()

        if (result.isSuccess) {
            val entity = result.getOrThrow()
            // Copies the entity field by field into the UI model that the rest of this branch
            // reads.
            val data = TariffPromoUIModel(
                TariffData(
                    entity.currentTariff.serviceId,
                    entity.currentTariff.groupName,
                    entity.currentTariff.price,
                    entity.currentTariff.quantityTitle,
                    entity.currentTariff.title,
                    entity.currentTariff.paymentMethodId,
                ),
                TariffData(
                    entity.nextTariff.serviceId,
                    entity.nextTariff.groupName,
                    entity.nextTariff.price,
                    entity.nextTariff.quantityTitle,
                    entity.nextTariff.title,
                    entity.nextTariff.paymentMethodId,
                ),
                entity.condition,
                entity.helpId,
                entity.helpTitle,
                AutoPaymentData(entity.autoPaymentData.isChecked, entity.autoPaymentData.text),
                entity.paymentButtonText,
                entity.actionId,
            )
            // Leaves both cards shown and hides the loading, content and error views.
            setContentVisible(false)
            setErrorVisible(false)

            // These two values become the quantity arguments of the next requestPayLink call.
            currentQuantity = entity.nextTariff.serviceId
            nextQuantity = entity.nextTariff.paymentMethodId

            // Each card looks up its own group-name and quantity text views inside itself.
            currentTariffCard!!.apply {
                findViewById<TextView>(R.id.currentGroupNameText).text = data.currentTariff.groupName
                findViewById<TextView>(R.id.currentQuantityText).text = data.currentTariff.quantityTitle
            }

            nextTariffCard!!.apply {
                findViewById<TextView>(R.id.nextGroupNameText).text = data.nextTariff.groupName
                findViewById<TextView>(R.id.nextQuantityText).text = data.nextTariff.quantityTitle
            }

            currentPriceText!!.text = data.currentTariff.price
            nextPriceText!!.text = data.nextTariff.price
            conditionText!!.text = data.condition

            agreementText!!.text = StringUtils.getClickableSpannable(
                "Совершая платеж, вы принимаете условия Правил",
                "Правил",
                0,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }
                })

            // Tapping anywhere on the agreement text opens the help page for the loaded helpId.
            agreementText!!.setOnClickListener {
                data.helpId.openHelpId()
            }

            autoPaymentText!!.text = data.autoPaymentData.text
            autoPaymentCheckBox!!.isChecked = data.autoPaymentData.isChecked
            payButton!!.text = data.paymentButtonText
            currentTitleText!!.text = data.currentTariff.title
            nextTitleText!!.text = data.nextTariff.title

            // Wired only here, after the quantities are stored; each tap launches a fresh request
            // in the lifecycle scope, so rapid taps can start several requests.
            payButton!!.setOnClickListener {
                lifecycleScope.launch {
                    requestPayLink()
                }
            }
        } else {
            // A failed load hides the loading state and the cards and shows the error view, whose
            // reload button calls loadData again.
            setContentVisible(false)
            setErrorVisible(true)
        }
    }

    /**
     * Passing true shows the loading and content views and hides both cards, while false does the
     * reverse; the error view is left as it was.
     */
    fun setContentVisible(visible: Boolean) {
        currentTariffCard?.visibility = if (visible) View.GONE else View.VISIBLE
        nextTariffCard?.visibility = if (visible) View.GONE else View.VISIBLE
        loadingView?.visibility = if (visible) View.VISIBLE else View.GONE
        contentView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Passing true shows the error view and hides both cards; false hides the error view and shows
     * the cards, so a later setContentVisible(true) is needed to hide the cards again.
     */
    fun setErrorVisible(visible: Boolean) {
        currentTariffCard?.visibility = if (visible) View.GONE else View.VISIBLE
        nextTariffCard?.visibility = if (visible) View.GONE else View.VISIBLE
        errorView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Opens the help page with this id. */
    private fun Int.openHelpId() {
        // Example: help id 42 is passed as the string "42" under FaqPageFragment.idKey, and the
        // page opens through NavigationEvent.
        NavigationEvent.openFragment(FaqPageFragment().apply {
            arguments = Bundle().apply { putString(FaqPageFragment.idKey, this@openHelpId.toString()) }
        })
    }

    companion object {}
}
