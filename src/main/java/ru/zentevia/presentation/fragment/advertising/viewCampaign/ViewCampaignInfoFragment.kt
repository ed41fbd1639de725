/*
 * Shows one advertising campaign's statistics and its items, and runs the campaign's actions.
 * onViewCreated binds the views and builds the item adapter and sort controls. It then creates a
 * CampaignListModel, Router and Presenter, sets the campaign id from the arguments and starts
 * loading, with statistics queued after the info. Presenter writes loaded data straight into the
 * internal fields and, after its first successful load, sets campaignPresenterListener. The menu
 * actions reach the presenter through that field, so those calls are skipped before then. Network
 * callbacks check isAdded before touching views.
 */
package ru.zentevia.presentation.fragment.advertising.viewCampaign

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import atownsend.swipeopenhelper.SwipeOpenItemTouchHelper

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.common.view.LmProgressView
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialog
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialogParams
import ru.zentevia.presentation.fragment.advertising.list.CampaignListModel
import ru.zentevia.presentation.fragment.advertising.list.view.AdvertisingMenuItem
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.DirectionArrow
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.dropdown.FilterView

import unnamed.ActionClickListener
import unnamed.CampaignInfoActionHandler
import unnamed.DispatchingClickListener
import unnamed.ToolbarHost

class ViewCampaignInfoFragment : Fragment(), ToolbarHost {

    /**
     * Null when the fragment is detached or hosted by another activity; showPaymentStatus then
     * shows nothing.
     */
    private val mainActivity: MainActivity?
        get() = activity as? MainActivity

    private var contentView: View? = null
    private var progressView: LmProgressView? = null
    /**
     * These internal fields are bound in onViewCreated and written by Presenter when campaign info
     * arrives; Presenter writes the text views through ?., so a null one is skipped.
     */
    @JvmField internal var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var chartContainer: FrameLayout? = null
    @JvmField internal var viewsCountText: TextView? = null
    @JvmField internal var clicksCountText: TextView? = null
    @JvmField internal var ctrText: TextView? = null
    @JvmField internal var spentText: TextView? = null
    @JvmField internal var budgetText: TextView? = null
    private var campaignsList: RecyclerView? = null
    /**
     * Created in onViewCreated with an empty list; Presenter.updateItems replaces its items and
     * needs it to be non-null.
     */
    var itemsAdapter: ItemsAdapter? = null

    @JvmField internal var sortByFilter: FilterView? = null
    @JvmField internal var sortOrderFilter: FilterView? = null
    private var sortByButton: View? = null
    @JvmField internal var sortDirectionArrow: DirectionArrow? = null

    private var actionsLayout: LinearLayout? = null
    private var actionButton: Button? = null

    private var emptyIcon: ImageView? = null

    @JvmField internal var promoKeyListener: () -> Unit = { }
    // Run by the screen's Router.notifyBack; does nothing unless a caller sets it.
    @JvmField internal var onBack: () -> Unit = { }
    /**
     * Set by Presenter from each loaded response and possibly null; the action button passes it to
     * onMenuItemSelected.
     */
    @JvmField internal var campaignData: AdvertisingCampaign? = null
    @JvmField internal var sortBySource: String = ""
    /**
     * Null until Presenter's first successful loadCampaignInfo, which sets it to a
     * CampaignEditorOpener wrapping the presenter; each later load replaces it with a new one for
     * the same presenter.
     */
    var campaignPresenterListener: CampaignEditorOpener? = null
    private var items: List<CampaignItem> = emptyList()
    /**
     * The action last given to showCampaignAction; the action button's click reads it.
     */
    private var selectedMenuItem: AdvertisingMenuItem? = null

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    /**
     * Toolbar settings for the host: back, search and filter report false, while bottom navigation
     * and scrolling report true.
     */
    override fun isBackEnabled(): Boolean = false
    override fun isSearchVisible(): Boolean = false
    override fun isFilterVisible(): Boolean = false

    override fun resolveTitle(context: Context): String = getString(R.string.view_campaign_info_title)

    override fun getSubtitle(): String = ""

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun isCollapsed(): Boolean = false

    override fun isBottomNavVisible(): Boolean = true

    override fun isScrollable(): Boolean = true

    override fun clearSelection() {

    }

    override fun resetToolbar() {}

    override fun hideKeyboard() {

    }

    /**
     * Inflates without attaching to the container; all view binding happens in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_campaign_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The campaign_id argument must be present, or requireArguments or !! throws;
        // ConvertUtils.toInt turns the stored value into the id.
        val campaignId = ConvertUtils.toInt(requireArguments().get("campaign_id")!!)
        contentView = view.findViewById(R.id.content_group)
        progressView = view.findViewById(R.id.progress_view)
        titleView = view.findViewById(R.id.title_view)
        subtitleView = view.findViewById(R.id.subtitle_view)
        chartContainer = view.findViewById(R.id.chart_container_group)
        viewsCountText = view.findViewById(R.id.views_count_text_view)
        clicksCountText = view.findViewById(R.id.clicks_count_text_view)
        ctrText = view.findViewById(R.id.ctr_text_view)
        spentText = view.findViewById(R.id.spent_text_view)
        budgetText = view.findViewById(R.id.budget_text_view)
        campaignsList = view.findViewById(R.id.campaigns_list)

        sortByFilter = view.findViewById(R.id.sort_by_filter)
        sortOrderFilter = view.findViewById(R.id.sort_order_filter)
        sortByButton = view.findViewById(R.id.sort_button)
        sortDirectionArrow = view.findViewById(R.id.direction_image_view)
        // LinearLayoutManager defaults to a vertical list; the adapter starts empty and is filled
        // by Presenter.updateItems.
        campaignsList!!.layoutManager = LinearLayoutManager(context)
        // Two CampaignInfoActionHandler instances bound to this fragment go to the adapter for its
        // rows; they differ only by their number.
        itemsAdapter = ItemsAdapter(
            emptyList(),
            CampaignInfoActionHandler(this, 0),
            CampaignInfoActionHandler(this, 1))
        campaignsList!!.adapter = itemsAdapter
        // Adds swipe-open gestures to the list rows through SwipeOpenItemTouchHelper.
        SwipeOpenItemTouchHelper(SwipeOpenItemTouchHelper.SimpleCallback(16)).attachToRecyclerView(campaignsList)

        // a type picked from its list re-sorts the works, a time reloads them; the button turns the direction
        sortByFilter!!.onClick = { DispatchingClickListener(0, this, CampaignInfoActionHandler(this@ViewCampaignInfoFragment, 3)).onClick(this) }
        // Works like the sort-type filter above but with handler number 2; each click builds a new
        // listener and runs it at once with the FilterView as its argument.
        sortOrderFilter!!.onClick = { DispatchingClickListener(0, this, CampaignInfoActionHandler(this@ViewCampaignInfoFragment, 2)).onClick(this) }
        // The sort button forwards its click to the direction arrow through ActionClickListener.
        sortByButton!!.setOnClickListener(ActionClickListener(sortDirectionArrow!!, 10))
        // Each switch of the arrow's direction is passed to a new handler with number 4.
        sortDirectionArrow!!.onDirectionSwitched = { CampaignInfoActionHandler(this, 4).invoke(it) }

        actionsLayout = view.findViewById(R.id.actions_view)
        actionButton = view.findViewById(R.id.action_button)
        emptyIcon = view.findViewById(R.id.empty_image)

        // Setting these listeners makes the actions layout and the empty icon consume clicks
        // without doing anything.
        actionsLayout!!.setOnClickListener {

        }

        // the campaign's own action, as its row menu runs it (unnamed/CampaignActionClickListener's case 2)
        actionButton!!.setOnClickListener { onMenuItemSelected(campaignData!!, selectedMenuItem!!) }

        emptyIcon!!.setOnClickListener {

        }

        // The fragment's own items list is still empty here, so the empty icon starts hidden.
        if (items.isEmpty()) emptyIcon!!.visibility = View.GONE
        // Filter titles get their first character upper-cased, so "last week" shows as "Last
        // week"; the order filter shares the same lambda.
        sortByFilter!!.onPrepareTitle = { name.replaceFirstChar(Char::uppercase) }
        sortOrderFilter!!.onPrepareTitle = sortByFilter!!.onPrepareTitle
        // The model and the router both hold this fragment; after the first load the fragment
        // reaches the presenter only through campaignPresenterListener.
        val dataSource = CampaignListModel(this)
        val presenter = Presenter(
            listModel = dataSource,
            view = this,
            router = Router(this)
        )
        // The id must be set before loadCampaignInfo. Loading stays on until a load fails or
        // statistics arrive, because loadCampaignStatistics runs only after the info succeeds.
        presenter.campaignId = campaignId
        presenter.view.setLoading(true)
        presenter.loadCampaignInfo(presenter::loadCampaignStatistics)
    }

    /**
     * Content and progress are shown in turn, never together; both views must already be bound, so
     * this works only after onViewCreated.
     */
    fun setLoading(isLoading: Boolean) {
        contentView!!.visibility = if (isLoading) View.GONE else View.VISIBLE
        progressView!!.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /** The campaign's own action (from the server) on the action button; none hides it. */
    internal fun showCampaignAction(action: AdvertisingMenuItem?) {
        // Kept for the action button's click; a null action also hides the button.
        selectedMenuItem = action
        actionButton!!.text = action?.label
        actionButton!!.visibility = if (action != null) View.VISIBLE else View.GONE
    }

    /**
     * Every branch except PROMO_KEY goes through campaignPresenterListener and does nothing while
     * it is null. EDIT and ADD_ITEMS both open the item selection screen.
     */
    internal fun onMenuItemSelected(campaign: AdvertisingCampaign, item: AdvertisingMenuItem) {
        when(item) {
            AdvertisingMenuItem.EDIT -> {
                campaignPresenterListener?.openCampaignEditor(campaign)
            }
            AdvertisingMenuItem.SUSPEND -> {
                campaignPresenterListener?.presenter?.run {
                    view.setLoading(true)
                    // On success the campaign info reloads and then its statistics, which clear
                    // the loading state; on failure loading is cleared here.
                    listModel.suspendCampaign(
                        campaign.id!!,
                        callback = {
                            if (!view.isAdded) return@suspendCampaign
                            loadCampaignInfo(::loadCampaignStatistics)
                        },
                        callbackFail = {
                            if (!view.isAdded) return@suspendCampaign
                            view.setLoading(false)
                        }
                    )
                }
            }
            AdvertisingMenuItem.RESUME -> {
                campaignPresenterListener?.presenter?.run {
                    view.setLoading(true)
                    // Same flow as suspend, but through resumeCampaign.
                    listModel.resumeCampaign(
                        campaign.id!!,
                        callback = {
                            if (!view.isAdded) return@resumeCampaign
                            loadCampaignInfo(::loadCampaignStatistics)
                        },
                        callbackFail = {
                            if (!view.isAdded) return@resumeCampaign
                            view.setLoading(false)
                        }
                    )
                }
            }
            AdvertisingMenuItem.DELETE -> {
                campaignPresenterListener?.presenter?.run {
                    view.setLoading(true)
                    // A deleted campaign closes this screen by popping the back stack; loading is
                    // cleared only on failure.
                    listModel.deleteCampaign(
                        campaign.id!!,
                        callback = {
                            if (!view.isAdded) return@deleteCampaign
                            view.requireActivity().supportFragmentManager.popBackStack()
                        },
                        callbackFail = {
                            if (!view.isAdded) return@deleteCampaign
                            view.setLoading(false)
                        }
                    )
                }
            }
            AdvertisingMenuItem.ADD_ITEMS -> {
                campaignPresenterListener?.openCampaignEditor(campaign)
            }
            AdvertisingMenuItem.PROMO_KEY -> {
                showPromoKeyInput(campaign)
            }
            AdvertisingMenuItem.ADD_VIEWS -> {
                campaignPresenterListener?.presenter?.run {
                    // Unlike the other actions, loading is not turned on here. The router gets one
                    // callback that clears loading and one that reloads info and statistics, as in
                    // CampaignEditorOpener but through navigateToEditItem.
                    router.navigateToEditItem(
                        campaign.id!!,
                        campaign.campaignWasBeforePayed!!,
                        { view.setLoading(false) },
                        { loadCampaignInfo(::loadCampaignStatistics) }
                    )
                }
            }
        }
    }

    /**
     * Shows a dialog titled "Промокод" (promo code) with an apply button and rules of 4 to 8
     * characters and the pattern [a-zA-Z0-9]+. The entered key goes to PromoKeyCallback, which
     * checks it for this campaign through the presenter.
     */
    private fun showPromoKeyInput(campaign: AdvertisingCampaign) {
        DialogUtils.showDialogWithEditText(
            requireContext(),
            "Промокод",
            "",
            "Введите промокод",
            "Применить",
            false,
            DialogUtils.ValidationRules(
                minCharacters = 4,
                maxCharacters = 8,
                regexRules = Regex("[a-zA-Z0-9]+")
            ),
            PromoKeyCallback(this, campaign)
        )
    }

    /**
     * Shows the dialog only while this fragment is attached and hosted by MainActivity. The button
     * pushes the given fragment (nothing when it is null), and the trailing callback pops the top
     * fragment.
     */
    fun showPaymentStatus(fragment: Fragment?) {
        if (this@ViewCampaignInfoFragment.isAdded)
            mainActivity?.run {
                addFragment(
                    PaymentStatusDialog.newInstance(
                        PaymentStatusDialogParams().apply {
                            // The dialog texts come from string resources, and the message is
                            // rendered from HTML through StringUtils.fromHtml.
                            description = getString(R.string.card_dialog_success_description_three_days_check)
                            cancelable = true
                            title = getString(R.string.campaign_dialog_dont_payed_three_days_title)
                            messageText = StringUtils.fromHtml(getString(R.string.payment_status_message_before))
                        },
                        { fragment?.let { addFragment(it) } }
                    ) { popFragmentBackStack() }
                )
            }
    }

    companion object {}
}
