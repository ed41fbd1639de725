/*
 * Binds the contacts RecyclerView, swipe-to-refresh and the loading and empty views. It builds the
 * adapter once from the initial list and gives it the layout manager that the scroll listener also
 * reads. The hasMore flag gates endless scrolling: appendContacts sets it when a page arrives, and
 * the scroll listener clears it before asking the fragment's request controller for the next page,
 * so only one page load is triggered at a time. Pull-to-refresh asks the same controller for a
 * refresh.
 */
package ru.zentevia.presentation.fragment.contacts.handler

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.zentevia.R
import ru.zentevia.core.networking.entities.contacts.EntityContact
import ru.zentevia.core.networking.entities.contacts.EntityContacts
import ru.zentevia.presentation.fragment.contacts.ContactsFragmentListener
import ru.zentevia.presentation.fragment.contacts.adapter.ContactsAdapter
import unnamed.ContactsAdapterListener
import unnamed.ContactsUIListener

internal class ContactsUIHandler(activity: Activity, baseView: View, contacts: List<EntityContact>, val listener: ContactsUIListener) {

    private val loadingView: View = baseView.findViewById(R.id.loadingView)
    private val emptyText: TextView = baseView.findViewById(R.id.empty_text)
    private val emptyView: View = baseView.findViewById(R.id.empty_view)
    val swipeRefresh: SwipeRefreshLayout = baseView.findViewById(R.id.swipeRefresh)

    /**
     * Stays false until the first non-empty page is appended, so scrolling cannot request a page
     * before then.
     */
    private var hasMore = false
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(activity)

    /**
     * The RecyclerView gets its layout manager and its adapter in one step, and that adapter is
     * kept as this field.
     */
    val adapter: ContactsAdapter = run {
        baseView.findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = this@ContactsUIHandler.layoutManager
            ContactsAdapter(activity, contacts, `ContactsUIHandler$init$1`(this@ContactsUIHandler)).also { contactsAdapter ->
                adapter = contactsAdapter
            }
        }
    }

    init {
        baseView.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = adapter.itemCount

                // Loads ahead of the end: with 40 items, last visible index 30 gives 30 + 10 >=
                // 40.
                val endHasBeenReached = (lastVisibleItemPosition + 10) >= totalItemCount
                if (endHasBeenReached && hasMore) {
                    // Cleared before the request so further scroll events cannot start a duplicate
                    // load.
                    hasMore = false
                    adapter.apply {
                        showProgress = true
                        notifyDataSetChanged()
                    }
                    (listener as ContactsFragmentListener).fragment.requestController?.performRequest(false)
                }
            }
        })

        swipeRefresh.run {
            setColorSchemeResources(R.color.main_color)
            // A pull-to-refresh calls performRequest(true) on the fragment's controller.
            setOnRefreshListener { (listener as ContactsFragmentListener).fragment.requestController?.performRequest(true) }
        }
    }

    fun setEmptyState(isEmpty: Boolean) {
        // The loading view is hidden in both branches; the empty view and text are shown only when
        // isEmpty is true.
        if (!isEmpty) {
            loadingView.visibility = View.GONE
            emptyView.visibility = View.GONE
            emptyText.visibility = View.GONE
        } else {
            loadingView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
            emptyText.visibility = View.VISIBLE
        }
    }


    /**
     * Turns off the progress row, then adds the page; hasMore becomes true only for a non-empty
     * page, so an empty page stops further loading.
     */
    fun appendContacts(contactsList: EntityContacts) {
        adapter.let {
            it.showProgress = false
            it.notifyDataSetChanged()
            it.contacts.addAll(contactsList.contacts)
            it.notifyDataSetChanged()
            hasMore = contactsList.contacts.isNotEmpty()
        }

    }

    private companion object {
        const val DEFAULT_POSITION = 0
    }
}
