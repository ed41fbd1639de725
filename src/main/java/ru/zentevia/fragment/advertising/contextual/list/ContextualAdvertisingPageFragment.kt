/*
 * Shows a list of contextual advertising campaigns, optionally headed by a top prompt, and passes
 * each user action on to a CampaignListListener. onViewCreated binds the views, installs a
 * CampaignListMenuAdapter wired to a holders listener, and builds a CampaignListPresenter from a
 * CampaignListModel, this fragment and a Router. onResume then calls viewIsReady on that
 * presenter. Outside code drives the screen through public properties whose setters update the
 * views at once: assigning topPrompt or campaigns rebuilds the adapter list, while the visibility
 * flags toggle the progress, empty-state and add-button views. Payment-result and promo-code
 * dialogs open on demand.
 */
package ru.zentevia.fragment.advertising.contextual.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.advertising.contextual.AdvertisingCampaign
import ru.zentevia.fragment.advertising.contextual.PaymentStatusDialog
import ru.zentevia.fragment.advertising.contextual.list.view.AdvertisingMenuItem
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.server.entities.advertising.contextual.CampaignData
import ru.zentevia.server.entities.advertising.contextual.TopPromptData
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.put
import ru.zentevia.view.LmProgressView

class ContextualAdvertisingPageFragment: Fragment(), NamedFragmentCallback {
    private var progressBar: LmProgressView? = null
    private var noItemsContainer: View? = null
    private var recyclerView: RecyclerView? = null
    private var addCampaignButton: ImageView? = null
    private var addFirstWorkButton: Button? = null

    private var menuAdapter: CampaignListMenuAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    var wasPaidBefore = false
    /**
     * Assigning topPrompt or campaigns rebuilds the adapter content through updateRecyclerItems.
     * menuAdapter is dereferenced with !!, so these properties may only be set after onViewCreated
     * has created the adapter.
     */
    var topPrompt: TopPromptData? = null
        set(value) {
            field = value
            updateRecyclerItems()
        }
    var campaigns: List<CampaignData> = emptyList()
        set(value) {
            field = value
            updateRecyclerItems()
        }

    /**
     * These setters dereference views with !!, so they must be set only after onViewCreated has
     * bound the views.
     */
    var progressbarIsVisible = false
        set(value) {
            field = value
            progressBar!!.isVisible = value
        }
    /**
     * true shows the empty container and hides the list, and false does the reverse, so only one
     * of the two is visible after each assignment.
     */
    var noItemsPageVisible = false
        set(value) {
            field = value
            noItemsContainer!!.isVisible = value
            recyclerView!!.isVisible = !value
        }
    var canAddCampaigns = false
        set(value) {
            field = value
            addCampaignButton!!.isVisible = value
        }

    /**
     * Every call on listener uses ?., so while it is null, clicks and dialog results are silently
     * dropped.
     */
    var listener: CampaignListListener? = null
    private var owner: MainActivity? = null
    private var presenter: CampaignListPresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.contextual_advertising_list_fragment, container, false)
    }

    /**
     * onViewCreated runs before onResume, so presenter is already set here. Each return to the
     * foreground calls viewIsReady again.
     */
    override fun onResume() {
        super.onResume()
        presenter!!.viewIsReady()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The payment dialogs use owner. If the host activity is not a MainActivity, this cast
        // throws ClassCastException.
        owner = activity as MainActivity?

        addCampaignButton = view.findViewById(R.id.campaign_new)
        progressBar = view.findViewById(R.id.progress_view)
        recyclerView = view.findViewById(R.id.campaign_list)
        noItemsContainer = view.findViewById(R.id.empty_shop_container)
        addFirstWorkButton = view.findViewById(R.id.add_first_work_button)

        addCampaignButton!!.setOnClickListener { listener?.onCampaignAddClicked() }
        addFirstWorkButton!!.setOnClickListener { listener?.onAddFirstWorkClicked() }

        layoutManager = LinearLayoutManager(context)
        recyclerView!!.layoutManager = layoutManager

        // The adapter starts empty, and rows appear only once topPrompt or campaigns is assigned.
        val campaigns = emptyList<Any>()
        // Menu-item clicks and action-button clicks both go through menuClickHandler, so the same
        // AdvertisingMenuItem reaches the same listener method whichever control was tapped.
        val holdersListener = object : CampaignListHoldersListener {
            override fun onCampaignClicked(campaign: AdvertisingCampaign) =
                listener?.onCampaignClicked(campaign) ?: Unit

            override fun onMenuItemClicked(
                campaign: AdvertisingCampaign,
                menuItem: AdvertisingMenuItem
            ) {
                menuClickHandler(campaign, menuItem)
            }

            override fun onActionButtonClicked(
                campaign: AdvertisingCampaign,
                action: AdvertisingMenuItem
            ) {
                menuClickHandler(campaign, action)
            }

            override fun onBuyShowsForCampaignClicked(campaign: AdvertisingCampaign) {
                listener?.onBuyViewsForCampaignClicked(campaign)
            }

            override fun onResumeCampaignClicked(campaign: AdvertisingCampaign) {
                listener?.onResumeCampaignClicked(campaign)
            }

        }
        menuAdapter = CampaignListMenuAdapter(campaigns, holdersListener)
        recyclerView!!.adapter = menuAdapter

        // Инициализация presenter
        val model = CampaignListModel(this)
        // Router needs context to be a MainActivity, the same requirement as the owner cast above.
        val router = Router(context as MainActivity, this)
        presenter = CampaignListPresenter(model, this, router)
    }

    /**
     * Builds the dialog arguments under the keys text, description and success=true. The lambda
     * given to newInstance reopens the campaign through onCampaignClicked. Nothing happens if
     * owner is null.
     */
    fun showSuccessPaymentNotify(campaign: AdvertisingCampaign) {
        owner?.let { owner ->
            val args = Bundle()
            args.put("text", owner.resources?.getString(R.string.advertising_payment_success_title))
            args.put(
                "description",
                owner.resources?.getString(R.string.advertising_payment_success_desc)
            )
            args.put("success", true)

            val dialog = PaymentStatusDialog.newInstance(args) {
                listener?.onCampaignClicked(campaign)
            }
            owner.openDialogFragment(dialog)
        }
    }

    /**
     * Uses the same bundle keys as the success dialog but with the error strings and
     * success=false, and passes no callback.
     */
    fun showErrorPaymentNotify(campaign: AdvertisingCampaign) {
        owner?.let { owner ->
            val args = Bundle()
            args.put("text", owner.resources?.getString(R.string.advertising_payment_error_title))
            args.put(
                "description",
                owner.resources?.getString(R.string.advertising_payment_error_desc)
            )
            args.put("success", false)

            val dialog = PaymentStatusDialog.newInstance(args)
            owner.openDialogFragment(dialog)
        }
    }

    /**
     * context!! requires the fragment to be attached. The text accepted by DialogUtils is
     * forwarded, together with the campaign, to onPromoKeyEntered.
     */
    fun showInputPromoKeyWindow(campaign: AdvertisingCampaign) {
        DialogUtils.showDialogWithEditText(
            this.context!!,
            "Промокод",
            "",
            "Введите промокод",
            "Применить",
            false,
            DialogUtils.ValidationRules(4, 8, Regex("[a-zA-Z0-9]+")),
            object: DialogUtils.EditTextDialogOkListener {
                override fun onOkClick(input: String) {
                    listener?.onPromoKeyEntered(campaign, input)
                }
            }
        )
    }

    private fun updateRecyclerItems() {
        menuAdapter!!.updateList(collectRecyclerItems())
    }

    /**
     * Puts the prompt first, then the campaigns in order. For example, a prompt with campaigns c1
     * and c2 gives [prompt, c1, c2], and a null prompt gives [c1, c2]. The list mixes types, so
     * the adapter must tell the rows apart.
     */
    private fun collectRecyclerItems(): List<Any> {
        val items = mutableListOf<Any>()
        topPrompt?.let { items += it }
        items.addAll(campaigns)
        return items
    }

    private fun menuClickHandler(campaign: AdvertisingCampaign, action: AdvertisingMenuItem) {
        // PROMO_KEY is handled inside this fragment by opening the input dialog, and every other
        // listed item maps to one listener method. Any remaining item falls into the else branch
        // and does nothing.
        when(action) {
            AdvertisingMenuItem.EDIT -> listener?.onEditCampaignClicked(campaign)
            AdvertisingMenuItem.DELETE -> listener?.onRemoveCampaignClicked(campaign)
            AdvertisingMenuItem.ADD_VIEWS -> listener?.onBuyViewsForCampaignClicked(campaign)
            AdvertisingMenuItem.ADD_ITEMS -> listener?.onAddItemsToCampaignAction(campaign)
            AdvertisingMenuItem.SUSPEND -> listener?.onSuspendCampaignClicked(campaign)
            AdvertisingMenuItem.RESUME -> listener?.onResumeCampaignClicked(campaign)
            AdvertisingMenuItem.PROMO_KEY -> showInputPromoKeyWindow(campaign)
            else -> {}
        }
    }

    /**
     * Both names ignore context and return the same fixed string.
     */
    override fun getAnalyticFragmentName(context: Context): String {
        return "Контекстная реклама"
    }

    override fun getFragmentName(context: Context): String {
        return "Контекстная реклама"
    }

    companion object {
        /**
         * Takes no arguments, because all data arrives later through the public properties.
         */
        fun newInstance() = ContextualAdvertisingPageFragment()
    }
}
