/*
 * Shows the list of advertising campaigns, with a progress indicator, an empty view and an add
 * button, and sends each campaign's menu choices on to a presenter. onViewCreated binds the views
 * and then builds the adapter, model, presenter and router in that order, each given this
 * fragment. onResume asks the presenter to load campaigns and installs viewReadyCallback, the path
 * by which menu actions reach the presenter's model and router. Each model call first shows the
 * progress view and passes two presenter actions that differ only by an integer. Payment and
 * promo-code outcomes are shown as PaymentStatusDialog instances added through MainActivity.
 */
package ru.zentevia.presentation.fragment.advertising.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.view.LmProgressView
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign
import ru.zentevia.core.networking.entities.advertising.TopPromptData
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialog
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialogParams
import ru.zentevia.presentation.fragment.advertising.list.view.AdvertisingMenuItem

import unnamed.ActionAdapter
import unnamed.ActionThunk
import unnamed.CampaignListAction
import unnamed.CampaignMenuCallback
import unnamed.CampaignPaymentAction
import unnamed.CampaignClickListener
import unnamed.CampaignResultHandler
import unnamed.CaseCallback
import unnamed.NoArgAction2
import unnamed.StringCallback
import unnamed.SwitchCallback
import unnamed.ToolbarHost
import unnamed.ValueFunction

/**
 * Serves as both the toolbar host, answering every toolbar question with a constant, and the menu
 * callback that the list adapter calls.
 */
class ContextualAdvertisingPageFragment
    : Fragment(), ToolbarHost, CampaignMenuCallback
{

    @JvmField internal var topPrompt: TopPromptData? = null
    // Like the other lateinit members, this is valid only after onViewCreated has run, and reading
    // it earlier throws.
    internal lateinit var menuAdapter: CampaignListMenuAdapter
    private lateinit var presenter: CampaignListPresenter
    // When this is null, each dialog method skips its dialog without any notice.
    private var activity: MainActivity? = null
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var progressView: LmProgressView
    internal lateinit var recyclerView: RecyclerView
    internal lateinit var iconView: ImageView
    internal lateinit var emptyView: View
    private lateinit var actionButton: Button
    // Stays null until the first onResume. While it is null, handleMenuItem ignores every item
    // except PROMO_KEY, and any promo code entered in the dialog is dropped.
    @JvmField internal var viewReadyCallback: `CampaignListPresenter$viewIsReady$1`? = null

    @JvmField internal var items = listOf<Any>()

    // The ToolbarHost answers below never change, so the toolbar looks the same every time this
    // page is shown.
    override fun isScrollable(): Boolean {
        return true
    }

    override fun resolveTitle(context: Context): String {
        // Uses the fragment's own getString and ignores the context argument, so the fragment must
        // be attached when this is called.
        return getString(R.string.contextual_advertising)
    }

    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    override fun isFilterVisible(): Boolean {
        return false
    }

    override fun isSearchVisible(): Boolean {
        return false
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    override fun getBottomNavButton(): BottomNavButton? {
        return BottomNavButton.NONE
    }

    override fun isCollapsed(): Boolean {
        return false
    }

    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passes false so the fragment framework attaches the view itself, because a view that
        // already has a parent cannot be added again.
        return inflater.inflate(
            R.layout.fragment_advertising_campaign_list,
            container,
            false
        )
    }

    // These three overrides are empty, so asking this page to hide the keyboard, clear a selection
    // or reset the toolbar does nothing.
    override fun hideKeyboard() {

    }

    override fun clearSelection() {

    }

    override fun resetToolbar() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is nullable, so a missing activity gives null, but an activity that is not a
        // MainActivity throws ClassCastException.
        activity = getActivity() as MainActivity?
        iconView = view.findViewById(R.id.campaign_list_icon_about)
        progressView = view.findViewById(R.id.campaign_list_progress_view)
        recyclerView = view.findViewById(R.id.fragment_advertising_recycler_view)
        emptyView = view.findViewById(R.id.campaign_list_empty_view)
        actionButton = view.findViewById(R.id.campaign_list_add_button)
        // Both buttons use the same listener class and are told apart only by the integer
        // argument.
        iconView.setOnClickListener(CampaignClickListener(this, 0))
        actionButton.setOnClickListener(CampaignClickListener(this, 1))

        layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        // The list starts empty and is filled later. The fragment is the menu callback; the menu
        // holders reach it through their listener.
        menuAdapter = CampaignListMenuAdapter(listOf(), this)
        recyclerView.adapter = menuAdapter
        val model = CampaignListModel(this)

        // The presenter must exist before onResume runs, because onResume reads it, and the
        // Fragment lifecycle guarantees that onViewCreated comes first.
        presenter = CampaignListPresenter(model, this, Router(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads whenever the page comes back into view.
        presenter.loadCampaigns()
        // Each resume replaces the callback with a new one bound to the same presenter.
        presenter.fragment.viewReadyCallback = `CampaignListPresenter$viewIsReady$1`(presenter)
    }

    companion object {}

    // EDIT and ADD_ITEMS both forward the campaign to onActionClicked. SUSPEND, RESUME and DELETE
    // follow one pattern: show the progress view, then call the matching model method with the
    // campaign id and two presenter actions. PROMO_KEY opens the promo dialog, and ADD_VIEWS goes
    // to the router.
    fun handleMenuItem(campaign: AdvertisingCampaign, item: AdvertisingMenuItem) {
        when(item) {
            AdvertisingMenuItem.EDIT -> viewReadyCallback?.onActionClicked(campaign)
            AdvertisingMenuItem.ADD_ITEMS -> viewReadyCallback?.onActionClicked(campaign)
            AdvertisingMenuItem.SUSPEND -> viewReadyCallback?.let { callback ->
                val listPresenter = callback.presenter
                listPresenter.fragment.setProgressVisible(true)
                // campaign.id is forced with !!, so a campaign without an id throws here after the
                // progress view is already shown. The same holds for resume and delete.
                listPresenter.model.suspendCampaign(campaign.id!!, { CampaignListAction(listPresenter, 1).invoke() }, { CampaignListAction(listPresenter, 5).invoke() })

            }
            AdvertisingMenuItem.RESUME -> viewReadyCallback?.let { callback ->
                val listPresenter = callback.presenter
                listPresenter.fragment.setProgressVisible(true)
                listPresenter.model.resumeCampaign(campaign.id!!, { CampaignListAction(listPresenter, 9).invoke() }, { CampaignListAction(listPresenter, 10).invoke() })

            }
            AdvertisingMenuItem.DELETE -> viewReadyCallback?.let { callback ->
                val listPresenter = callback.presenter
                listPresenter.fragment.setProgressVisible(true)
                listPresenter.model.deleteCampaign(campaign.id!!, { CampaignListAction(listPresenter, 7).invoke() }, { CampaignListAction(listPresenter, 8).invoke() })
            }
            AdvertisingMenuItem.PROMO_KEY -> showInputPromoKeyWindow(campaign)

            AdvertisingMenuItem.ADD_VIEWS -> viewReadyCallback?.let { callback ->
                val listPresenter = callback.presenter
                // Both campaign.id and campaignWasBeforePayed are forced with !!, so if either is
                // null this throws before any navigation happens.
                listPresenter.router.navigateToEditItem(campaign.id!!, campaign.campaignWasBeforePayed!!, CampaignResultHandler(listPresenter, campaign, 4), ValueFunction { CaseCallback(listPresenter, 18).invoke(it) })
            }
        }
    }

    fun setProgressVisible(visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        progressView.setVisibility(if (visible) View.VISIBLE else View.GONE)

    }

    // The dialog cannot be cancelled, so the user has to leave it through its own controls. The
    // message resource is parsed as HTML before it is shown.
    fun showPaymentFailedDialog() {
        activity?.let{
            val params = PaymentStatusDialogParams()
            params.title = it.resources.getString(R.string.payment_was_failed)
            params.cancelable = false
            params.description = it.resources.getString(R.string.payment_was_failed_description)
            params.messageText = StringUtils.fromHtml(it.resources.getString(R.string.payment_was_failed_message))
            it.addFragment(
                PaymentStatusDialog.newInstance(
                    params
                )
            )
        }
    }

    /**
     * Success notice after a campaign was paid with a promo code (CampaignPaymentAction); the
     * dialog's retry/primary action runs [onConfirm].
     */
    fun showPaymentConfirm(campaign: AdvertisingCampaign, onConfirm: () -> Any?) {
        // If there is no MainActivity, no dialog appears and onConfirm never runs.
        activity?.let {
            val params = PaymentStatusDialogParams()
            params.title = it.resources.getString(R.string.advertising_payment_success_title)
            params.cancelable = true
            params.description = it.resources.getString(R.string.advertising_payment_success_desc)
            it.addFragment(
                PaymentStatusDialog.newInstance(
                    params,
                    retryAction = onConfirm
                )
            )
        }
    }

    // DialogUtils applies these rules: the code may not be empty and must be 4 to 8 characters
    // long. For example, "AB1" is too short and "123456789" is too long.
    fun showInputPromoKeyWindow(campaign: AdvertisingCampaign) {
        val context = requireContext()

        val validationRules = DialogUtils.ValidationRules(
            minCharacters = 4,
            maxCharacters = 8,
            regexRules = Regex("[a-zA-Z0-9]+")
        )

        // The title, hint and button text are literals here, while the other dialogs read string
        // resources.
        DialogUtils.showDialogWithEditText(
            context = context,
            title = "Промокод",
            message = "",
            hint = "Введите промокод",
            buttonText = "Применить",
            canBeEmpty = false,
            validationRules = validationRules,
            stringCallback = object : StringCallback {
                override fun onResult(result: String) {
                    // The callback is read when the code is submitted, not when the dialog opens.
                    // If it is null at that moment, the entered code is ignored.
                    viewReadyCallback?.let { callback ->
                        val listPresenter = callback.presenter
                        listPresenter.fragment.setProgressVisible(true)
                        // The model receives the campaign id and the entered code. Both follow-up
                        // actions capture the campaign, and the first one also captures the code.
                        listPresenter.model.checkPromocode(campaign.id!!, result, { ActionThunk(listPresenter, campaign, result, 5).invoke() }, { CampaignPaymentAction(listPresenter, campaign, 0).invoke() })
                    }
                }
            }
        )
    }

    // The user can cancel this dialog, and its message is parsed as HTML. The callback is passed
    // twice, once wrapped in ActionAdapter and once as retryAction.
    fun showPaymentRequiredDialog(item: AdvertisingCampaign, callback: NoArgAction2) {
        activity?.let{
            val params = PaymentStatusDialogParams()
            params.title = it.resources.getString(R.string.payment_required)
            params.cancelable = true
            params.description = it.resources.getString(R.string.payment_required_description)
            params.messageText = StringUtils.fromHtml(it.resources.getString(R.string.payment_required_message))
            it.addFragment(
                PaymentStatusDialog.newInstance(
                    params,
                    SwitchCallback(20, this, item), ActionAdapter({ callback.invoke() }, 3),
                    retryAction = callback::invoke
                )
            )
        }
    }
}
