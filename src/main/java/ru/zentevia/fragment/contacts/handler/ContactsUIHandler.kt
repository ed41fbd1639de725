/*
 * Runs the contacts screen's views: a progress panel, a not-found message, a paged RecyclerView
 * and a pull-to-refresh layout, all looked up from the parent view during construction. Adapter
 * clicks, pull-to-refresh and near-end scrolling are passed to the Listener, and loaded data comes
 * back through the ContactsUIHandlerCallback methods. Paging is gated by canUpdate. It turns on
 * only when updateList receives a non-empty page and turns off once a further load is requested,
 * so scrolling asks for one page at a time. View fields are nullable but set in init, and later
 * calls dereference them with !!.
 */
package ru.zentevia.fragment.contacts.handler

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ru.zentevia.R
import ru.zentevia.fragment.contacts.adapter.ContactsAdapter
import ru.zentevia.server.entities.contacts.EntityContact
import ru.zentevia.server.entities.contacts.EntityContacts
import ru.zentevia.server.entities.messages.send.EntityAppendMessage

class ContactsUIHandler(
    private val owner: Activity,
    parent: View,
    selected: List<EntityContact>,
    private val listener: Listener,
) : ContactsUIHandlerCallback {

    private var adapter: ContactsAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var progressPanel: View? = null
    private var notFoundText: TextView? = null
    private var notFoundPanelContainer: View? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Paging gate: stays false until a non-empty page arrives, so checkPosition neither repeats a
     * pending request nor asks again after an empty page.
     */
    private var canUpdate = false


    /**
     * This block must stay below the field declarations: Kotlin runs initializers in textual
     * order, so above them the "= null" initializers would overwrite the views found here.
     */
    init {
        init(parent, selected)
    }

    private fun init(parent: View, selected: List<EntityContact>) {
        initProgressBlock(parent)
        initRecyclerView(parent, selected)
        initSwipeRefreshLayout(parent)
    }

    private fun initProgressBlock(parent: View) {
        progressPanel = parent.findViewById(R.id.progress_panel)
        // The cast throws if the layout lacks this view, because findViewById then returns null.
        notFoundText = parent.findViewById<View>(R.id.contacts_not_found_message) as TextView
        notFoundPanelContainer = parent.findViewById(R.id.not_found_panel_container)
    }

    private fun initRecyclerView(parent: View, selected: List<EntityContact>) {
        val recyclerView = parent.findViewById<View>(R.id.contacts_recycler) as RecyclerView
        layoutManager = LinearLayoutManager(owner)
        recyclerView.layoutManager = layoutManager
        // Adapter callbacks go straight to the handler's Listener, with onImportantClick mapped to
        // onImportantButtonClick.
        adapter = ContactsAdapter(owner, selected, object : ContactsAdapter.Listener {
            override fun onItemClick(position: Int, entityContact: EntityContact) {
                listener.onItemClick(position, entityContact)
            }

            override fun onItemLongClick(position: Int, entityContact: EntityContact) {
                listener.onItemLongClick(position, entityContact)
            }

            override fun onImportantClick(position: Int, entityContact: EntityContact) {
                listener.onImportantButtonClick(position, entityContact)
            }
        })
        recyclerView.adapter = adapter
        setListeners(recyclerView)

    }

    private fun initSwipeRefreshLayout(parent: View) {
        refreshLayout = parent.findViewById<View>(R.id.contacts_swipe_refresh_layout) as SwipeRefreshLayout
        refreshLayout!!.setColorSchemeResources(R.color.orange_primary)
        refreshLayout!!.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner is switched off only in refreshList, so the controller must answer a
                // refresh with that call.
                refreshLayout!!.isRefreshing = true
                listener.onRefreshCalled()
            }
        })
    }

    private fun setListeners(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                toggleImageLoaderMode(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkPosition()
            }
        })
    }

    /**
     * Image loading pauses only while a fling settles and resumes on both idle and dragging.
     */
    private fun toggleImageLoaderMode(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            adapter!!.setPauseLoadingImages()
        } else {
            adapter!!.setResumeLoadingImages()
        }
    }

    private fun checkPosition() {
        // Despite its name this holds the last visible adapter position.
        val visibleItemCount = layoutManager!!.findLastVisibleItemPosition()
        // With 30 items and UPDATE_POINT 10, the next page is requested once position 20 becomes
        // visible, if canUpdate allows.
        if (visibleItemCount >= adapter!!.itemCount - UPDATE_POINT && canUpdate) {
            canUpdate = false
            adapter!!.showBottomProgress(true)
            listener.onNeedUploading()
        }
    }

    /**
     * On an empty first response updateList is skipped, so canUpdate stays false and scrolling
     * never requests more.
     */
    override fun detectListStateAfterFirstLoading(entityContacts: EntityContacts) {
        val isContactResponseEmpty = entityContacts.contacts.isEmpty()
        hideProgressAndShowNotFoundLabelIfNeed(isContactResponseEmpty)
        if (!isContactResponseEmpty) {
            updateList(entityContacts)
        }
    }

    fun setVisibilityProgressPanel(visibility: Int) {
        progressPanel!!.visibility = visibility
    }

    private fun hideProgressAndShowNotFoundLabelIfNeed(isContactResponseEmpty: Boolean) {
        if (!isContactResponseEmpty) {
            progressPanel!!.visibility = View.GONE
            notFoundPanelContainer!!.visibility = View.GONE
            notFoundText!!.visibility = View.GONE
        } else {
            progressPanel!!.visibility = View.GONE
            notFoundPanelContainer!!.visibility = View.VISIBLE
            notFoundText!!.visibility = View.VISIBLE
        }
    }

    fun updateMessage(appendMessage: EntityAppendMessage?) {
        adapter!!.updateMessage(appendMessage!!)
    }

    /**
     * Hides the footer spinner shown by checkPosition. An empty page leaves canUpdate false, which
     * ends paging.
     */
    override fun updateList(entityContacts: EntityContacts) {
        adapter!!.showBottomProgress(false)
        adapter!!.updateList(entityContacts.contacts)
        canUpdate = !entityContacts.contacts.isEmpty()
    }

    /**
     * Clears the old rows before reusing updateList, which also resets canUpdate for the fresh
     * list.
     */
    override fun refreshList(entityContacts: EntityContacts) {
        adapter!!.clear()
        refreshLayout!!.isRefreshing = false
        // Shows the not-found panel when the refreshed list is empty and hides it otherwise.
        hideProgressAndShowNotFoundLabelIfNeed(entityContacts.contacts.isEmpty())
        updateList(entityContacts)
    }

    override fun updateContactImportant(position: Int, value: Int) {
        adapter!!.updateContactImportant(position, value)
    }

    /**
     * A full rebind is needed so every visible row redraws in the new mode.
     */
    override fun notifyStartActionMode() {
        adapter!!.changeActionModeState(true)
        adapter!!.notifyDataSetChanged()
    }

    override fun notifyFinishActionMode() {
        adapter!!.changeActionModeState(false)
        adapter!!.notifyDataSetChanged()
    }

    override fun removeSelectedItemsFromList(selectedItemsLink: List<EntityContact>) {
        for (contact in selectedItemsLink) {
            adapter!!.removeContact(contact)
        }
        // Shows the not-found panel if these removals emptied the list.
        hideProgressAndShowNotFoundLabelIfNeed(adapter!!.isEmpty())
    }

    override fun notifyItemChanged(position: Int) {
        adapter!!.notifyItemChanged(position)
    }

    interface Listener {
        fun onRefreshCalled()
        fun onNeedUploading()
        fun onItemClick(position: Int, entityContact: EntityContact)
        fun onItemLongClick(position: Int, entityContact: EntityContact)
        fun onImportantButtonClick(position: Int, entityContact: EntityContact)
    }

    fun setNotFoundText(string: String) {
        // Uses a safe call, so it does nothing if the text view is null.
        notFoundText?.text = string
    }

    companion object {
        /**
         * How many items before the end of the list the next page is requested.
         */
        private const val UPDATE_POINT = 10
    }
}
