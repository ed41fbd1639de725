/*
 * Shows one advertising campaign and routes the user's actions on it outward. onViewCreated binds
 * the views, wires clicks, then builds a Presenter from a CampaignListModel, this fragment and a
 * Router, and hands it the campaign id from the arguments. The screen is updated through public
 * properties whose setters write straight into the bound views with !!, so they can only be set
 * after onViewCreated has run. User actions leave through listener, and the menu and the buy
 * button both pass through menuClickHandler.
 */
package ru.zentevia.fragment.advertising.contextual.viewcampaign

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import atownsend.swipeopenhelper.SwipeOpenItemTouchHelper

import android.content.DialogInterface

import java.util.Locale

import ru.zentevia.R
import ru.zentevia.fragment.advertising.contextual.AdvertisingCampaign
import ru.zentevia.fragment.advertising.contextual.PaymentStatusDialog
import ru.zentevia.fragment.advertising.contextual.list.CampaignListModel
import ru.zentevia.fragment.advertising.contextual.list.view.AdvertisingMenuItem
import ru.zentevia.fragment.advertising.contextual.viewcampaign.view.DirectionArrow
import ru.zentevia.fragment.advertising.contextual.viewcampaign.view.SortOrder
import ru.zentevia.fragment.advertising.contextual.viewcampaign.view.dropdown.FilterView
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.put
import ru.zentevia.view.LmProgressView

class ViewCampaignInfoFragment : Fragment(), NamedFragmentCallback {
    companion object {
        /**
         * Argument key for the campaign id. onViewCreated reads it with !!, so a fragment shown
         * without this argument throws on creation.
         */
        const val CAMPAIGN_ID_BUNDLE_KEY = "campaign_id"

        /**
         * Sets owner and updateListener but no arguments, so the caller still has to attach a
         * bundle holding CAMPAIGN_ID_BUNDLE_KEY. A null owner is allowed, because onViewCreated
         * falls back to the hosting activity.
         */
        fun newInstance(
            owners: MainActivity?, updateCallback: () -> Unit
        ) = ViewCampaignInfoFragment().apply {
            this.owner = owners
            this.updateListener = updateCallback
        }
    }

    /**
     * Callbacks for every user action on this screen. The two filter callbacks return a Boolean
     * that is handed back to FilterView as the result of its click.
     */
    interface Listener {
        fun onEditCampaignNameClicked(campaign: AdvertisingCampaign)
        fun onEditCampaignClicked(campaign: AdvertisingCampaign)
        fun onBuyViewsForCampaignClicked(campaign: AdvertisingCampaign)
        fun onSuspendCampaignClicked(campaign: AdvertisingCampaign)
        fun onResumeCampaignClicked(campaign: AdvertisingCampaign)
        fun onPromoKeyEntered(campaign: AdvertisingCampaign, promoKey: String)
        fun onWorkClick(item: CampaignItem)
        fun onWorkRemove(item: CampaignItem)
        fun onAddItemsToCampaignAction(campaign: AdvertisingCampaign)
        fun onChangeSortOrder(order: SortOrder)
        fun onChangeSortByTime(value: FilterView.FilterValue): Boolean
        fun onChangeTypeOfStatistics(value: FilterView.FilterValue): Boolean
        fun onRemoveCampaignClicked(campaign: AdvertisingCampaign)
    }

    private var owner: MainActivity? = null

    private var pageContainer: View? = null
    private var progressView: LmProgressView? = null
    private var topPromptTextView: TextView? = null
    private var topPromptCounterView: TextView? = null
    private var topPromptContainer: FrameLayout? = null

    private var campaignNameView: TextView? = null
    private var campaignStateView: TextView? = null
    private var campaignInfoShowView: TextView? = null
    private var campaignInfoClicksView: TextView? = null
    private var campaignInfoCtrView: TextView? = null
    private var campaignInfoContainer: View? = null

    private var recyclerView: RecyclerView? = null
    private var sortOrderView: DirectionArrow? = null
    private var timeFilterView: FilterView? = null
    private var typeFilterView: FilterView? = null

    private var addItemsButton: LinearLayout? = null
    private var buyViewsButtonView: Button? = null
    private var menuBtnView: ImageView? = null

    private var adapter: ItemsAdapter? = null

    var listener: Listener? = null

    private var action: AdvertisingMenuItem? = null

    var updateListener: () -> Unit = { }

    var wasPaidBefore = false

    /**
     * Exactly one of the page and the progress view is visible at a time: true hides the page and
     * shows the spinner, false does the reverse.
     */
    var progressbarIsVisible: Boolean = false
        set(value) {
            field = value

            pageContainer!!.visibility = if (progressbarIsVisible) View.GONE else View.VISIBLE
            progressView!!.visibility = if (progressbarIsVisible) View.VISIBLE else View.GONE
        }

    /**
     * Assigning the campaign also shows its state. Clicks on the info block and the add and buy
     * buttons use this value with !!, so it must be set before the user can tap them.
     */
    var campaignData: AdvertisingCampaign? = null
        set(value) {
            field = value
            campaignStateView!!.text = value?.state
        }

    /**
     * Also writes the name into campaignData, so campaignData has to be set first or this setter
     * throws.
     */
    var campaignName: String = ""
        set(value) {
            field = value

            this.campaignData!!.name = value
            campaignNameView!!.text = value
        }


    var campaignInfoViews: String = ""
        set(value) {
            campaignInfoShowView!!.text = value
            field = value
        }
    var campaignInfoClicks: String = ""
        set(value) {
            campaignInfoClicksView!!.text = value
            field = value
        }

    /**
     * The value and a literal "%" are passed as format arguments to the CTR string resource. If
     * the fragment has no context, the text is set to null.
     */
    var campaignInfoCtr: String = ""
        set(value) {
            campaignInfoCtrView!!.text = context?.getString(R.string.advertising_campaign_ctr_placeholder, value, "%")
            field = value
        }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so only valid
     * colour strings should be assigned here.
     */
    var topPromptColor: String? = null
        set(value) {
            field = value
            topPromptContainer!!.setBackgroundColor(Color.parseColor(topPromptColor))
        }

    var topPromptText: String? = null
        set(value) {
            field = value
            topPromptTextView!!.text = value
        }

    var topPromptCounter: String? = null
        set(value) {
            field = value
            topPromptCounterView!!.text = value
        }

    var topPromptIsVisible: Boolean = false
        set(value) {
            field = value
            topPromptContainer!!.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Each assignment replaces the adapter's whole list.
     */
    var campaignItems: List<CampaignItem> = listOf()
        set(value) {
            field = value
            adapter!!.updateList(value)
        }

    var sortByTimeDropdownItems = listOf<FilterView.FilterValue>()
        set(value) {
            field = value
            timeFilterView!!.setItems(value)
        }

    var sortByTypeDropdownItems = listOf<FilterView.FilterValue>()
        set(value) {
            field = value
            typeFilterView!!.setItems(value)
        }
    /**
     * The menu button is shown only while there is at least one item to put in the popup.
     */
    var menuItems: List<AdvertisingMenuItem> = listOf()
        set(value) {
            field = value
            menuBtnView!!.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        }

    /**
     * Has no backing field; the sort direction always lives in the arrow view itself.
     */
    var sortDirection: SortOrder
        get() = sortOrderView!!.directionArrow
        set(value) {
            sortOrderView!!.directionArrow = value
        }

    private var presenter: Presenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_campaign_info_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before any view binding, so a missing arguments bundle or id fails before the
        // presenter is created.
        val id = arguments!!.get(CAMPAIGN_ID_BUNDLE_KEY)!!.convertToInt()

        pageContainer = view.findViewById(R.id.container)
        progressView = view.findViewById(R.id.progress_view)
        topPromptTextView = view.findViewById(R.id.top_prompt_text)
        topPromptCounterView = view.findViewById(R.id.top_prompt_counter)
        topPromptContainer = view.findViewById<FrameLayout?>(R.id.views_left_badge_container)

        campaignNameView = view.findViewById(R.id.campaign_name)
        campaignStateView = view.findViewById(R.id.campaign_state)
        campaignInfoShowView = view.findViewById(R.id.campaign_info_shows)
        campaignInfoClicksView = view.findViewById(R.id.campaign_info_clicks)
        campaignInfoCtrView = view.findViewById(R.id.campaign_info_ctr)

        recyclerView = view.findViewById(R.id.recycler_items)
        timeFilterView = view.findViewById(R.id.campaign_filter_by_time)
        typeFilterView = view.findViewById(R.id.campaign_filter_by_type)

        campaignInfoContainer = view.findViewById(R.id.campaign_info)
        sortOrderView = view.findViewById(R.id.sort_order_button)
        addItemsButton = view.findViewById(R.id.add_items_button)
        buyViewsButtonView = view.findViewById(R.id.buy_button)
        menuBtnView = view.findViewById(R.id.menu_button)

        recyclerView!!.layoutManager = LinearLayoutManager(context)

        // A row tap is forwarded straight to the listener. A remove request first asks for
        // confirmation, and only the positive button calls onWorkRemove; the negative one does
        // nothing.
        adapter = ItemsAdapter(listOf(), { item ->
            listener?.onWorkClick(item)
        }, { item ->
            DialogUtils.showConfirmationMessage(
                context, "Удалить работу?", DialogInterface.OnClickListener { _, _ ->
                    listener?.onWorkRemove(item)
                }, DialogInterface.OnClickListener { _, _ ->

                }
            )
        }
        )
        recyclerView!!.adapter = adapter

        // Lets rows be swiped open toward the start edge, which is how the row's remove action
        // becomes reachable.
        val swipeHelper = SwipeOpenItemTouchHelper(
            SwipeOpenItemTouchHelper.SimpleCallback(
                SwipeOpenItemTouchHelper.START
            )
        )

        swipeHelper.attachToRecyclerView(recyclerView)

        // The listener's Boolean is returned to the filter view, and false is returned when no
        // listener is attached.
        timeFilterView!!.setOnClick { value -> listener?.onChangeSortByTime(value) ?: false }

        typeFilterView!!.setOnClick { value -> listener?.onChangeTypeOfStatistics(value) ?: false }

        // Tapping the info block asks to edit the campaign name.
        campaignInfoContainer!!.setOnClickListener {
            listener?.onEditCampaignNameClicked(campaignData!!)
        }

        // The elvis returns Unit so the lambda still yields a value when no listener is set.
        sortOrderView!!.setOnDirectionSwitched { order -> listener?.onChangeSortOrder(order) ?: Unit }

        addItemsButton!!.setOnClickListener {
            listener?.onAddItemsToCampaignAction(campaignData!!)
        }

        // Uses whatever action was last set through setAction. A tap before a non-null action has
        // been set throws on action!!.
        buyViewsButtonView!!.setOnClickListener { menuClickHandler(campaignData!!, action!!) }

        // The popup is rebuilt from the current menuItems on each tap, so later changes to the
        // list show up the next time it opens.
        menuBtnView!!.setOnClickListener {
            val p = PopupMenu(this.context!!, menuBtnView!!)
            for (item in menuItems) {
                p.menu.add(1, item.id, 0, item.label)
            }
            p.setGravity(48)
            p.setOnMenuItemClickListener { item ->
                val campaignData = campaignData!!
                // The popup item is matched back to its menu entry by id. If menuItems was
                // replaced while the popup was open and no entry matches, first throws
                // NoSuchElementException.
                val menuItem = menuItems.first { it.id == item.itemId }
                menuClickHandler(
                    campaignData, menuItem
                )
                true
            }
            p.show()
        }

        // The menuItems setter only runs on assignment, so the empty default is handled here.
        if (menuItems.isEmpty()) {
            menuBtnView!!.visibility = View.GONE
        }

        // Title is "Статистика " followed by the filter name with a lowercased first letter
        timeFilterView!!.setOnPrepareTitle {
            // An empty name gives an empty title. For example, "Неделя" becomes
            // "Статистика неделя".
            if (it.name.isNotEmpty()) {
                "Статистика ${it.name.substring(0, 1).lowercase(Locale.ROOT)}${
                    it.name.subSequence(
                        1, it.name.length
                    )
                }"
            } else {
                ""
            }
        }

        // newInstance may have supplied the owner; otherwise the host activity is used when it is
        // a MainActivity, and null is kept when it is not.
        if (owner == null) owner = activity as? MainActivity
        presenter = Presenter(CampaignListModel(this), this, Router(owner, this))
        // The id must reach the presenter before viewIsReady is called.
        presenter!!.setCampaignId(id)
        presenter!!.viewIsReady()
    }

    /**
     * Asks for a promo code limited by ValidationRules(4, 8) and a Latin letters and digits
     * pattern. Only a confirmed input is forwarded, paired with the campaign it was opened for.
     */
    fun showInputPromoKeyWindow(campaign: AdvertisingCampaign) {
        DialogUtils.showDialogWithEditText(
            context!!,
            "Промокод",
            "",
            "Введите промокод",
            "Применить",
            false,
            DialogUtils.ValidationRules(4, 8, Regex("[a-zA-Z0-9]+")),
            object : DialogUtils.EditTextDialogOkListener {
                override fun onOkClick(input: String) {
                    listener?.onPromoKeyEntered(campaign, input)
                }
            }
        )
    }

    /**
     * PROMO_KEY is handled locally by opening the input dialog. EDIT, RESUME, SUSPEND, DELETE,
     * ADD_VIEWS and ADD_ITEMS go to the listener. Any other item is ignored, as is every item
     * while listener is null.
     */
    fun menuClickHandler(campaign: AdvertisingCampaign, menuItem: AdvertisingMenuItem) {
        when (menuItem) {
            AdvertisingMenuItem.EDIT -> listener?.onEditCampaignClicked(campaign)
            AdvertisingMenuItem.RESUME -> listener?.onResumeCampaignClicked(campaign)
            AdvertisingMenuItem.SUSPEND -> listener?.onSuspendCampaignClicked(campaign)
            AdvertisingMenuItem.DELETE -> listener?.onRemoveCampaignClicked(campaign)
            AdvertisingMenuItem.ADD_VIEWS -> listener?.onBuyViewsForCampaignClicked(campaign)
            AdvertisingMenuItem.PROMO_KEY -> showInputPromoKeyWindow(campaign)
            AdvertisingMenuItem.ADD_ITEMS -> listener?.onAddItemsToCampaignAction(campaign)
            else -> Unit
        }
    }

    /**
     * Opens the payment result dialog with the success title and description and success = true;
     * its close callback does nothing. Nothing is shown when owner is null.
     */
    fun showSuccessPaymentNotify(campaign: AdvertisingCampaign) {
        owner?.openDialogFragment(PaymentStatusDialog.newInstance(Bundle().apply {
            put("text", owner?.resources?.getString(R.string.advertising_payment_success_title))
            put("description", owner?.resources?.getString(R.string.advertising_payment_success_desc))
            put("success", true)
        }, {

        }))
    }


    /**
     * Same dialog as the success case, but with the error strings and success = false.
     */
    fun showErrorPaymentNotify(campaign: AdvertisingCampaign) {
        owner?.openDialogFragment(PaymentStatusDialog.newInstance(Bundle().apply {
            put("text", owner?.resources?.getString(R.string.advertising_payment_error_title))
            put("description", owner?.resources?.getString(R.string.advertising_payment_error_desc))
            put("success", false)
        }, {

        }))
    }

    fun getAction(): AdvertisingMenuItem? = action


    /**
     * A non-null action also becomes the buy button's label. Setting null clears the action but
     * leaves the old label, and the buy button then throws when tapped.
     */
    fun setAction(value: AdvertisingMenuItem?) {
        action = value

        if (action != null) {
            val action = value!!
            buyViewsButtonView!!.text = action.label
        }
    }

    /**
     * Analytics and display use the same fixed title.
     */
    override fun getAnalyticFragmentName(context: Context) = "Рекламная кампания"

    override fun getFragmentName(context: Context) = "Рекламная кампания"
}
