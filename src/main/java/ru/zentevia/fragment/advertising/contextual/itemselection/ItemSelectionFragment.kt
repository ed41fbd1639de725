/*
 * Shows a grid of selectable items for one campaign, with a progress state, a search-and-filters
 * toolbar and an apply button. newInstance stores the owner, result callback, campaign id and
 * button type before any view exists. onViewCreated then binds the views, wires the grid's
 * selection callbacks, and builds a Presenter with this fragment as its view, passing the campaign
 * id before calling viewIsReady. Each check or uncheck updates the toolbar counter, forwards the
 * item id to the interaction handler and sets the button's activated state. Toolbar bus events are
 * subscribed in onResume, disposed in onPause and forwarded to the listener.
 */
package ru.zentevia.fragment.advertising.contextual.itemselection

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
import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import ru.zentevia.R
import ru.zentevia.drawer.ToolbarContent
import ru.zentevia.fragment.advertising.contextual.list.CampaignListModel
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.view.LmProgressView

const val CAMPAIGN_ID = "CAMPAIGN_ID"

class ItemSelectionFragment : Fragment(), NamedFragmentCallback, ItemSelectionView, Disposable {

    companion object {
        /**
         * Fields are set directly on the new instance rather than through an arguments bundle;
         * applyButtonType defaults to NEXT.
         */
        fun newInstance(
            ownerActivity: MainActivity?,
            forCampaignId: Int,
            applyButtonType: APPLY_BUTTON = APPLY_BUTTON.NEXT,
            onResultListener: (selectedIds: List<Int>, unselectedIds: List<Int>) -> Unit
        ): ItemSelectionFragment {
            val fragment = ItemSelectionFragment()
            fragment.run {
                this.owner = ownerActivity
                this.onResult = onResultListener
                this.campaignId = forCampaignId
                this.applyButton = applyButtonType
            }
            return fragment
        }
    }

    enum class APPLY_BUTTON {
        NEXT,
        SAVE
    }

    private var disposed = false
    private var owner: MainActivity? = null
    private var itemsGrid: ItemSelectionGridView? = null
    private var progressBar: LmProgressView? = null
    private var presenter: Presenter? = null
    private var button: Button? = null
    private var buttonContainer: View? = null
    private var campaignId = 0
    private var clearClickDisposable: Disposable? = null
    private var filtersClickDisposable: Disposable? = null
    private var searchPanelClickDisposable: Disposable? = null
    private var searchFieldSubmitDisposable: Disposable? = null
    private var searchFieldInputDisposable: Disposable? = null
    private var itemInteractionHandler: ItemInteractionHandler? = null
    /**
     * Defaults to a no-op that receives the selected and unselected id lists.
     */
    var onResult: (List<Int>, List<Int>) -> Unit = { _, _ -> }

    /**
     * Stays null unless newInstance sets it; any value other than SAVE, null included, gets the
     * NEXT label in onViewCreated.
     */
    private var applyButton: APPLY_BUTTON? = null

    /**
     * Сеттер используем для подготовки UI к первому показу.
     * Для дополнительной подгрузки данных используйте обработчик [Listener.onNewItemsRequest]
     */
    override var items: List<ItemData> = emptyList()
        set(value) {
            field = value
            // Requires itemsGrid to be bound, so it may only be assigned after onViewCreated;
            // earlier, the !! throws a NullPointerException.
            itemsGrid!!.items = value
        }


    override var listener: Listener? = null

    /**
     * Has no backing field here: reads and writes go straight to the grid, with the same rule that
     * onViewCreated must have run first.
     */
    override var maxSelectItems: Int
        get() = itemsGrid!!.maxSelectItems
        set(value) {
            itemsGrid!!.maxSelectItems = value
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.item_selection_fragment_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces any owner given to newInstance with the hosting activity; a host that is not a
        // MainActivity makes this cast throw.
        owner = activity as MainActivity

        itemsGrid = view.findViewById(R.id.items_grid)
        progressBar = view.findViewById(R.id.progress)
        button = view.findViewById(R.id.button)
        buttonContainer = view.findViewById(R.id.card_container)

        itemsGrid!!.run {
            listener = object : ItemSelectionGridView.Listener {

                override fun onWorkSelected(work: ItemData) {
                    // The count is read from the grid when the callback runs; with maxSelectItems
                    // 5 and two items checked, the title gets 2 and 5 and the button is activated.
                    val checkedNow = checkedItemIds.size
                    setCounter(checkedNow, maxSelectItems)
                    itemInteractionHandler?.onItemChecked(work.id)
                    button!!.isActivated = checkedNow > 0
                }

                // Mirrors onWorkSelected; once the count drops to 0, the button loses its
                // activated state.
                override fun onWorkDeselected(work: ItemData) {
                    val checkedNow = checkedItemIds.size
                    setCounter(checkedNow, maxSelectItems)
                    itemInteractionHandler?.onItemUnchecked(work.id)
                    button!!.isActivated = checkedNow > 0
                }
            }

            // The grid shows this view when a search returns no items; it is built with the
            // fragment's context.
            emptySearchResultView = TextView(this@ItemSelectionFragment.context).apply {
                text = "Ничего не найдено"
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, R.color.text))
                textSize = 17f
            }

            // The grid's paging requests go to the fragment's listener with their offset and
            // callback; while no listener is set, they are dropped.
            onNewItemsRequest = { offset, backgroundCallback ->
                this@ItemSelectionFragment.listener?.onNewItemsRequest(offset, backgroundCallback)
            }
        }

        if (applyButton == APPLY_BUTTON.SAVE) {
            button!!.text = "Сохранить"
        } else {
            button!!.text = "Далее"
        }

        // The presenter gets a model and a router, both built around this fragment; the campaign
        // id is passed before viewIsReady.
        Presenter(
            CampaignListModel(this),
            this,
            Router(owner, this)
        ).apply { presenter = this }.apply {
            setCampaignId(this@ItemSelectionFragment.campaignId)
            viewIsReady()
        }

        // The click goes to the listener even when the button is not activated, since the
        // activated state only changes how the button looks.
        button?.setOnClickListener {
            listener?.onSubmitButtonClicked()
        }

        //сбрасываем поисковой запрос
        owner?.toolbarHandler?.setSearchQuery("", false)

    }

    /**
     * The subscriptions are rebuilt on every resume to pair with the disposal in onPause; if the
     * owner, its toolbar handler or its bus is null, the disposable stays null.
     */
    override fun onResume() {
        super.onResume()
        clearClickDisposable =
            owner?.toolbarHandler?.rxBusSession?.listenSimple("ON_CLEAR_BUTTON_CLICKED") {
                // The clear button and, below, the closed search panel both run a search with an
                // empty query.
                listener?.onSearchItemsAction("")
            }

        filtersClickDisposable =
            owner?.toolbarHandler?.rxBusSession?.listenSimple("ON_FILTERS_BUTTON_CLICKED") {
                listener?.onFiltersClick()
            }

        searchPanelClickDisposable =
            owner?.toolbarHandler?.rxBusSession?.listenSimple("ON_SEARCH_PANEL_CLOSED") {
                listener?.onSearchItemsAction("")
            }

        searchFieldSubmitDisposable =
            owner?.toolbarHandler?.rxBusSession?.listenSimple("ON_SEARCH_FIELD_SUBMIT") {
                // Only a Map payload with a non-null "text" entry starts a search, with the query
                // taken from its toString; any other payload is ignored.
                if (it is Map<*, *>) {
                    it["text"]?.let { query ->
                        listener?.onSearchItemsAction(query.toString())
                    }
                }
            }

        searchFieldInputDisposable =
            owner?.toolbarHandler?.rxBusSession?.listenSimple("ON_SEARCH_FIELD_INPUT") { _ -> }
    }

    /**
     * Null disposables and those already disposed are skipped, so repeated pauses are harmless.
     */
    override fun onPause() {
        super.onPause()
        if (clearClickDisposable?.isDisposed == false) {
            clearClickDisposable?.dispose()
        }

        if (filtersClickDisposable?.isDisposed == false) {
            filtersClickDisposable?.dispose()
        }

        if (searchPanelClickDisposable?.isDisposed == false) {
            searchPanelClickDisposable?.dispose()
        }

        if (searchFieldSubmitDisposable?.isDisposed == false) {
            searchFieldSubmitDisposable?.dispose()
        }

        if (searchFieldInputDisposable?.isDisposed == false) {
            searchFieldInputDisposable?.dispose()
        }
    }

    /**
     * Clears the search query again, as onViewCreated does when the view is set up.
     */
    override fun onDestroy() {
        super.onDestroy()

        //сбрасываем поисковой запрос
        owner?.toolbarHandler?.setSearchQuery("", false)
    }

    override fun getActionBarContent(): ToolbarContent {
        return ToolbarContent.SEARCH_AND_FILTERS_BAR
    }

    /**
     * Progress and content never show together: true hides the grid and the button container, and
     * false does the reverse.
     */
    override fun showProgressbar(state: Boolean) {
        if(state) {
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

    /**
     * Returns the grid's own list, not a copy made here.
     */
    override fun getCheckedItemIds(): MutableList<Int> = itemsGrid!!.checkedItemIds

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is cleared first, so it holds only the search and filter items.
        menu.clear()
        inflater.inflate(R.menu.menu_search_and_filters, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        handleClick(item)
        // The handling does not mark the item as consumed; the return value comes from the
        // superclass.
        return super.onOptionsItemSelected(item)
    }

    private fun handleClick(item: MenuItem) {
        when (item.itemId) {
            R.id.menu_search -> {
                onSearchIconClicked()
            }
            R.id.menu_filter -> {
                listener?.onFiltersClick()
            }
        }
    }

    private fun onSearchIconClicked() {}

    /**
     * The title is formatted from a string resource with the count and maximum passed as strings,
     * for example "3" and "10".
     */
    override fun setCounter(count: Int, max: Int) {
        owner?.supportActionBar?.title = owner?.getString(R.string.advertising_item_select_title,
            count.toString(),
            max.toString()
        )
    }

    override fun getAnalyticFragmentName(context: Context?): String {
        return "ВКР Выбор работ"
    }

    override fun getFragmentName(context: Context?): String {
        return "Выбор работ"
    }

    /**
     * Reports only whether dispose has been called on this fragment.
     */
    override fun isDisposed(): Boolean {
        return disposed
    }

    override fun dispose() {
        disposed = true
    }


}
