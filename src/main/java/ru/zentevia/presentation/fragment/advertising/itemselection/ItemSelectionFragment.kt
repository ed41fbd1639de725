/*
 * Screen for choosing items for an advertising campaign: a grid of checkable items, a submit
 * button and a counter in the title, with search and filters driven from the MainActivity toolbar.
 * onViewCreated finds the views, wires the grid's selection and paging callbacks and labels the
 * button, then creates the Presenter, which talks back through the ItemSelectionView members. User
 * actions go out through listener: toolbar bus messages subscribed in onResume and released in
 * onPause, menu items, the button and paging requests. Most view members dereference views with
 * !!, so onViewCreated must have run first.
 */
package ru.zentevia.presentation.fragment.advertising.itemselection

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import io.reactivex.disposables.Disposable

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.common.fragmentCallback.NamedToolbarHost
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.view.LmProgressView
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.sendAppMetricaEvent
import ru.zentevia.core.networking.entities.advertising.ItemDataResponse
import ru.zentevia.presentation.fragment.advertising.list.CampaignListModel
import unnamed.ItemSelectionListener

class ItemSelectionFragment: androidx.fragment.app.Fragment(), NamedFragmentCallback, ItemSelectionView, unnamed.ItemSelectionView, Disposable, NamedToolbarHost {

    companion object {

        /**
         * Values go into fields rather than the arguments bundle, so a fragment recreated by the
         * framework through its empty constructor has campaignId 0, a null applyButton and the
         * no-op onResult.
         */
        fun newInstance(ownerActivity: MainActivity?, forCampaignId: Int, applyButtonType: APPLY_BUTTON = APPLY_BUTTON.NEXT, onResultListener: (List<Int>, List<Int>) -> Unit): ItemSelectionFragment {
            return ItemSelectionFragment().apply {
                owner = ownerActivity
                onResult = onResultListener
                campaignId = forCampaignId
                applyButton = applyButtonType
            }
        }

    }

    enum class APPLY_BUTTON {
        NEXT, SAVE;
    }

    private var buttonContainer: View? = null

    /**
     * Receives two id lists and stays a no-op unless newInstance supplies one.
     */
    var onResult: (List<Int>, List<Int>) -> Unit = { _,_->}

    @JvmField internal var itemsGrid: ItemSelectionGridView? = null
    private var presenter: Presenter? = null

    /**
     * Null unless newInstance set it; any value other than SAVE gets the next label.
     */
    private var applyButton: APPLY_BUTTON? = null

    private var clearClickDisposable: Disposable? = null
    private var filtersClickDisposable: Disposable? = null
    private var searchPanelClickDisposable: Disposable? = null
    private var searchFieldSubmitDisposable: Disposable? = null
    private var searchFieldInputDisposable: Disposable? = null

    private var itemInteractionHandler: ItemInteractionHandler? = null
    
    private var progressBar: LmProgressView? = null
    private var button: Button? = null

    override var listener: ru.zentevia.presentation.fragment.advertising.itemselection.Listener? = null

    /**
     * Stays 0 when newInstance was not used, and is handed to the presenter in onViewCreated.
     */
    private var campaignId: Int = 0 //id кампании

    /**
     * The setter forwards to the grid, so assigning before onViewCreated throws a
     * NullPointerException.
     */
    override var items: List<ItemDataResponse> = listOf()
        set(value) {
            field = value
            itemsGrid!!.items = value
        }

    /**
     * Has no backing field because the limit lives in the grid; the selection callbacks read it
     * for the counter.
     */
    override var maxSelectItems: Int
        get() {
            return itemsGrid!!.maxSelectItems
        }
        set(value) {
            itemsGrid!!.maxSelectItems = value
        }

    //------------------------- NamedFragmentCallback interface
    override fun getAnalyticFragmentName(context: Context): String = "ВКР Выбор товаров"

    override fun getFragmentName(context: Context?) = "Выбор товаров"

    override fun getActionBarContent(): ToolbarContent =
        ToolbarContent.SEARCH_AND_FILTERS_BAR

    //------------------------- Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.item_selection_fragment_view, container, false)
    }

    private var owner: MainActivity? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces any owner passed to newInstance with the host activity, so the host must be a
        // MainActivity for the cast to succeed.
        owner = activity as MainActivity
        itemsGrid = view.findViewById(R.id.items_grid)
        progressBar = view.findViewById(R.id.progress)
        button = view.findViewById(R.id.button)
        buttonContainer = view.findViewById(R.id.card_container)

        // Both callbacks recount from the grid after the change. For example, checking a third
        // item with a limit of 5 builds the title from 3 and 5. The button is activated only while
        // at least one item is checked.
        itemsGrid!!.listener = object: ItemSelectionListener {
            override fun onWorkSelected(item: ItemDataResponse) {
                val selectedItemIds = getCheckedItemIds()
                val selectedItemCount = selectedItemIds.size
                setCounter(selectedItemCount, maxSelectItems)
                itemInteractionHandler?.onItemChecked(item.id)
                button!!.isActivated = selectedItemCount > 0
            }

            override fun onWorkDeselected(item: ItemDataResponse) {
                val selectedItemIds = getCheckedItemIds()
                val selectedItemCount = selectedItemIds.size
                setCounter(selectedItemCount, maxSelectItems)
                itemInteractionHandler?.onItemUnchecked(item.id)
                button!!.isActivated = selectedItemCount > 0
            }
        }
        // Placeholder the grid shows when a search finds nothing.
        itemsGrid!!.setEmptySearchResultView(TextView(context).apply {
            text = "Ничего не найдено"
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.text))
            textSize = 17f
        })

        // Adapts the listener's three-argument loader to the grid's one-argument callback,
        // dropping both Boolean flags.
        itemsGrid!!.onNewItemsRequest = { lastPosition, loadCallback ->
            listener?.onNewItemsRequest(lastPosition) { items, _, _ -> loadCallback(items) }
        }

        if (applyButton == APPLY_BUTTON.SAVE) {
            button!!.text = "Сохранить"
        } else {
            button!!.text = "Далее"
        }
        // The presenter is created only after views and callbacks are in place, because members it
        // can call, such as items and showProgressbar, dereference them with !!.
        presenter = Presenter(CampaignListModel(this), this, Router(this))
        presenter!!.setCampaignId(campaignId)
        presenter!!.viewIsReady()

        button?.setOnClickListener {
            listener?.onSubmitButtonClicked()
        }

        // Clears the shared toolbar search text without submitting it, so an earlier query does
        // not carry over; onDestroy does the same on exit.
        owner?.toolbarHandler?.searchView?.setQuery("", false)
    }



    override fun onResume() {
        super.onResume()

        // Toolbar bus subscriptions live only while the fragment is resumed and are released in
        // onPause. Both clearing the field and closing the search panel reset the search with an
        // empty query.
        clearClickDisposable = owner?.toolbarHandler?.busSession?.subscribeMessageForResult("ON_CLEAR_BUTTON_CLICKED") {
            listener?.onSearchItemsAction("")
        }
        // Unlike the menu path in handleClick, this path also logs an OPEN_FILTER analytics event
        // before opening filters.
        filtersClickDisposable = owner?.toolbarHandler?.busSession?.subscribeMessageForResult("ON_FILTERS_BUTTON_CLICKED") {
            val appMetricaEvent = AppMetricaEvent()
            appMetricaEvent.setEvent(AppmetricaEventType.OPEN_FILTER.id)
            sendAppMetricaEvent(appMetricaEvent)
            listener?.onFiltersClick()
        }
        searchPanelClickDisposable = owner?.toolbarHandler?.busSession?.subscribeMessageForResult("ON_SEARCH_PANEL_CLOSED") {
            listener?.onSearchItemsAction("")
        }
        // The payload must be a map with a text entry; any other payload is ignored.
        searchFieldSubmitDisposable = owner?.toolbarHandler?.busSession?.subscribeEventForResult("ON_SEARCH_FIELD_SUBMIT") { model ->
            (model as? Map<*, *>)?.get("text")?.let {
                listener?.onSearchItemsAction(it.toString())
            }
        }
        searchFieldInputDisposable = owner?.toolbarHandler?.busSession?.subscribeMessageForResult("ON_SEARCH_FIELD_INPUT") {  } // ввод в поле поиска ничего не делает
    }

    override fun onPause() {
        super.onPause()

        // The isDisposed check skips subscriptions that are already disposed; onResume replaces
        // these fields with new ones.
        clearClickDisposable?.let { if (it.isDisposed.not()) it.dispose() }
        filtersClickDisposable?.let { if (it.isDisposed.not()) it.dispose() }
        searchPanelClickDisposable?.let { if (it.isDisposed.not()) it.dispose() }
        searchFieldSubmitDisposable?.let { if (it.isDisposed.not()) it.dispose() }
        searchFieldInputDisposable?.let { if (it.isDisposed.not()) it.dispose() }
    }

    override fun onDestroy() {
        super.onDestroy()
        owner?.toolbarHandler?.searchView?.setQuery("", false)
    }

    //------------------------- UI Stuff
    override fun showProgressbar(state: Boolean) {
        if (state) {
            progressBar!!.visibility = View.VISIBLE
            buttonContainer!!.visibility = View.GONE
            itemsGrid!!.visibility = View.GONE
        } else {
            progressBar!!.visibility = View.GONE
            buttonContainer!!.visibility = View.VISIBLE
            itemsGrid!!.visibility = View.VISIBLE
        }
    }

    override fun setItemInteractionHandler(listener: ItemInteractionHandler) {
        itemInteractionHandler = listener
    }

    override fun getCheckedItemIds(): MutableList<Int> {
        // Returns a new list on every call, so callers can change it without affecting the grid.
        return itemsGrid!!.checkedItemIds.toMutableList()
    }

    //------------------------- Menu Stuff
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items that others added to the menu before inflating the search and filters
        // menu.
        menu.clear()
        inflater.inflate(R.menu.menu_search_and_filters, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        handleClick(item)
        // The click is handled here but not consumed; the superclass result is returned.
        return super.onOptionsItemSelected(item)
    }

    private fun handleClick(item: MenuItem) {
        when (item.itemId) {
            R.id.menu_filter -> listener?.onFiltersClick()
            R.id.menu_search -> onSearchIconClicked()
            else -> {}
        }
    }

    private fun onSearchIconClicked() {

    }

    override fun setCounter(count: Int, max: Int) {
        // Formats the string resource with count and max as text and writes the result to the
        // action bar title.
        owner?.supportActionBar?.title = owner?.getString(R.string.advertising_item_select_title, count.toString(), max.toString())
    }

    private var disposed = false
    /**
     * Only reports this flag. dispose sets it and leaves the toolbar subscriptions alone, since
     * onPause releases those.
     */
    override fun isDisposed(): Boolean = disposed

    override fun dispose() {
        disposed = true
    }
}
