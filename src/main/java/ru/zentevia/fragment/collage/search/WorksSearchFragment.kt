/*
 * Shows the user's saved search history and, while the user types, server suggestions for works,
 * both in one SearchAdapter list. findWorks debounces input on a Timer, performRequest sends the
 * trimmed text to LmServiceApi, and updateList replaces the rows with the results and hides delete
 * buttons. History rows come from AutoSuggestItemsDatabase through getLastRequests and appear
 * under a header whose clear action drops all history. Tapping a row publishes its text on RxBus
 * under QUERY_REQUEST_CODE and saves it to history, while cancel stops any pending timer and
 * request.
 */
package ru.zentevia.fragment.collage.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.Disposable

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import ru.zentevia.R
import ru.zentevia.dao.AutoSuggestItemsDatabase
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.server.LmServiceApi
import ru.zentevia.server.entities.autocomplete.works.EntityAutoCompleteItemsData
import ru.zentevia.ui.view.NoConnectionHolder
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.ext.consume

class WorksSearchFragment : Fragment(), View.OnClickListener {

    /**
     * Last query that was scheduled, which findWorks uses to skip repeats; it starts empty.
     */
    private var previousQuery: String = ""

    private var header: View? = null
    /**
     * Replaced by a new instance on each findWorks call.
     */
    private var timer: Timer? = null
    private var adapter: SearchAdapter? = null
    private var owner: MainActivity? = null
    /**
     * The current server request, disposed before a new one starts and in cancel.
     */
    private var mRequest: Disposable? = null

    private var mNoConnectionHolder: NoConnectionHolder? = null

    companion object {
        const val QUERY_REQUEST_CODE = "query_request_code"

        fun newInstance(): WorksSearchFragment {
            return WorksSearchFragment()
        }
    }

    fun setNoConnectionHolder(noConnectionHolder: NoConnectionHolder?) {
        mNoConnectionHolder = noConnectionHolder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The adapter must exist before getLastRequests runs below, which fills it with saved
        // history.
        val view = initializeComponent(inflater, container)
        owner = activity as MainActivity?
        getLastRequests()
        return view
    }

    private fun initializeComponent(inflater: LayoutInflater, container: ViewGroup?): View? {

        val view = inflater.inflate(R.layout.works_search_collage, container, false)
        val list = view.findViewById<View>(R.id.works_search_list) as RecyclerView
        list.layoutManager = LinearLayoutManager(context)
        header = view.findViewById(R.id.message)
        // The !! relies on the layout containing R.id.message; its delete-history view routes to
        // onClick.
        header!!.findViewById<View>(R.id.text_delete_history).setOnClickListener(this)
        adapter = SearchAdapter(context!!, clickEvent = { position -> clickEvent(position) },
            removeEvent = { position -> removeEvent(position) })
        // The Works type makes every row a plain text row.
        adapter?.type = SearchType.Works.type
        list.adapter = this@WorksSearchFragment.adapter

        return view
    }

    private fun clickEvent(position: Int) {
        // History rows are strings, and the cast assumes suggestion rows are strings too.
        val item = adapter?.getItem(position) as String
        RxBus.publish(QUERY_REQUEST_CODE, item)
        saveSearchStringDatabase(item)
    }

    /**
     * Deletes the tapped string from history, after which removeSearchStringDatabase reloads the
     * list.
     */
    private fun removeEvent(position: Int) {
        val toRemove = adapter?.getItem(position) as String
        removeSearchStringDatabase(toRemove)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Also clears the rows, so the flag applies to whatever list is added next.
     */
    fun setDeleteButtonVisibility(state: Boolean) {
        adapter?.showDeleteButton = state
        adapter?.clear()
        adapter?.notifyDataSetChanged()
    }

    private fun removeSearchStringDatabase(string: String) {
        AutoSuggestItemsDatabase.remove(string)
        // Clearing and then reloading rebuilds the list without the removed entry; if no history
        // remains, only the header is hidden.
        adapter?.clear()
        getLastRequests()
        adapter?.notifyDataSetChanged()
    }


    /**
     * Debounced: each call cancels any pending task and schedules a request 100 ms later. It only
     * schedules when the trimmed text is longer than 2 characters and differs from the last
     * scheduled query. For example, "bag" then "bat" schedules, but "bag" then "bag " does not.
     * A call that does not qualify still cancels the earlier pending task.
     */
    fun findWorks(keyword: String) {
        val query = keyword.trim()
        timer?.cancel()
        // A cancelled java.util.Timer cannot schedule again, so each call needs a fresh one.
        timer = Timer()
        if (query != previousQuery && query.length > 2) {
            previousQuery = query
            // The task runs on the Timer's background thread, not the main thread.
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    performRequest(query)
                }
            }, 100)
        }
    }

    fun saveSearchStringDatabase(string: String) {
        // Stores the string together with the current time in milliseconds.
        AutoSuggestItemsDatabase.add(string, System.currentTimeMillis())
    }

    private fun performRequest(query: String) {
        val params = Bundle()
        params.putString("text", query)
        // Server parameters are the query under "text" and type 0.
        params.putInt("type", 0)

        // Disposing the previous request drops its callbacks, so a slower, older response cannot
        // overwrite results for a newer query.
        cancelRequest()
        mRequest = LmServiceApi().getAutoCompleteItems(params)
            .consume(
                {entityItem, type ->
                    updateList(entityItem, query)
                    // A successful response hides the no-connection view, while an error passes
                    // the holder to showHolderIfConnectionLost.
                    NoConnectionHolder.hideHolder(mNoConnectionHolder)
                },
                {error, errorStr ->
                    NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder)
                }
            )
    }

    private fun cancelRequest() {
        mRequest?.dispose()
    }

    /**
     * Builds the list from each stored entry's query string. With entries, the header appears,
     * delete buttons show and the highlight query is empty; with none, only the header is hidden
     * and the current rows stay.
     */
    fun getLastRequests() {
        val entityList = mutableListOf<Any>()
        val iter = AutoSuggestItemsDatabase.getAll().iterator()
        while (iter.hasNext()) {
            entityList.add(iter.next().query)
        }

        if (entityList.size > 0) {
            addHeader()
            adapter?.clear()
            adapter?.showDeleteButton = true
            adapter?.setQuery("")
            adapter?.addAll(entityList)
            adapter?.notifyDataSetChanged()
        } else {
            removeHeader()
        }
    }


    private fun updateList(entityItem: EntityAutoCompleteItemsData, query: String) {

        val entityList = mutableListOf<Any>()
        entityItem.entityItems.items.forEach { entity ->
            entityList.add(entity)
        }

        adapter?.clear()
        // Server results never show delete buttons, and an empty result returns with the list
        // already cleared and redrawn.
        adapter?.showDeleteButton = false

        if (entityList.isEmpty()) {
            return
        }

        adapter?.addAll(entityList)
        // The query is lowercased with the default locale before it is used for highlighting.
        adapter?.setQuery(query.toLowerCase(Locale.getDefault()))
        adapter?.notifyDataSetChanged()
    }

    fun removeHeader() {
        header?.visibility = View.GONE
    }

    fun addHeader() {
        header?.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        if (v.id == R.id.text_delete_history) {
            dropLastRequests()
        }
    }

    /**
     * Removes all stored history, empties the list and hides the header.
     */
    private fun dropLastRequests() {
        AutoSuggestItemsDatabase.drop()
        adapter?.clear()
        removeHeader()
    }

    /**
     * Stops both sources of late results, so no pending task or response reaches updateList
     * afterwards.
     */
    fun cancel() {
        timer?.cancel()
        mRequest?.dispose()
    }

}
