/*
 * Drives a masters search list inside a collage screen. On creation it fills a RecyclerView with
 * earlier picks read from AutoSuggestMasterDatabase. Text passed to findMasters is trimmed, held
 * back by a 100 ms Timer, and then sent to LmServiceApi; the autocomplete response replaces the
 * list. Tapping a row stores it as history, then opens the master's profile or publishes the name
 * on RxBus. The timer, the pending Disposable and previousQuery link typing to requests, and
 * cancel, also run from onDestroy, stops both.
 */
package ru.zentevia.presentation.fragment.collage.search

import android.app.Activity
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
import ru.zentevia.core.persisted.database.AutoSuggestMasterDatabase
import ru.zentevia.core.persisted.database.entity.EntityDatabaseSuggestMaster
import ru.zentevia.MainActivity
import ru.zentevia.fragment.collage.search.SearchAdapter
import ru.zentevia.fragment.collage.search.SearchType
import ru.zentevia.presentation.fragment.brand.MasterFragmentFactory
import ru.zentevia.core.networking.LmServiceApi
import ru.zentevia.core.networking.entities.autocomplete.masters.EntityAutoCompleteMastersData
import ru.zentevia.server.entities.autocomplete.masters.EntityMaster
import ru.zentevia.presentation.view.NoConnectionHolder
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.utils.ext.consume
import unnamed.ValueFunction

class MastersSearchFragment : Fragment(), View.OnClickListener {

    internal var adapter: SearchAdapter? = null
    // The inflated masters_search_collage layout; the collage search screen drops it on destroy.
    internal var collageBinding: View? = null
    /**
     * The query-history header; it is visible only while stored entries exist, and its title
     * clears the history when clicked.
     */
    private var header: View? = null
    /**
     * Replaced on every findMasters call after the old one is cancelled, so only the latest
     * scheduled query can fire.
     */
    private var timer: Timer? = null
    /**
     * The in-flight autocomplete subscription, disposed before each new request and by cancel.
     */
    private var mRequest: Disposable? = null
    /**
     * Set when a query is scheduled, not when its response arrives.
     */
    private var previousQuery = ""
    private var owner: MainActivity? = null
    @JvmField
    var noConnectionHolder: NoConnectionHolder? = null

    fun setNoConnectionHolder(noConnectionHolder: NoConnectionHolder?) {
        this.noConnectionHolder = noConnectionHolder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = initializeComponent(inflater, container)

        // The host must be a MainActivity or absent; any other activity type makes this cast
        // throw.
        owner = activity as MainActivity?
        getLastRequests()

        return view
    }

    private fun initializeComponent(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false because the fragment manager attaches the returned view.
        val masters_search_collage: View = inflater.inflate(R.layout.masters_search_collage, container, false)
        collageBinding = masters_search_collage
        val recyclerview: RecyclerView = masters_search_collage.findViewById(R.id.collage_masters_rv)

        recyclerview.layoutManager = LinearLayoutManager(context)

        header = masters_search_collage.findViewById(R.id.v_header_query_history)
        // Assumes the layout contains the header; a title click reaches onClick and wipes the
        // history.
        header!!.findViewById<View>(R.id.history_title).setOnClickListener(this)
        // context!! requires the fragment to be attached; both callbacks receive adapter row
        // positions.
        adapter = SearchAdapter(
            context = context!!,
            clickEvent = { position -> this.clickEvent(position) },
            removeEvent = { position -> this.removeEvent(position) },
        )
        adapter?.type = SearchType.Masters.type
        recyclerview.adapter = adapter

        return masters_search_collage
    }


    /**
     * Rows must hold EntityMaster or the cast throws. Server results and history rows alike are
     * saved with the current time before navigating.
     */
    private fun clickEvent(position: Int) {
        val item = adapter?.getItem(position)
        val master = item as EntityMaster
        val masterName = master.name
        val avatar = master.avatar
        val globalId = master.userId

        saveSearchStringDatabase(masterName, avatar, globalId)

        // A positive id opens the profile; zero or less, e.g. a stored row without an id, falls
        // back to a name search.
        if (globalId > 0L) {
            moveOnProfile(globalId)
        } else {
            moveOnMasterSearch(masterName)
        }
    }

    /**
     * Deletes the stored entry by name, then rebuilds the history list through
     * removeSearchStringDatabase.
     */
    private fun removeEvent(position: Int) {
        val item = adapter?.getItem(position)
        val master = item as EntityMaster

        removeSearchStringDatabase(master.name)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Empties the list, so the caller must refill it for the new button state to show.
     */
    fun setDeleteButtonVisibility(state: Boolean) {
        adapter?.showDeleteButton = state
        adapter?.clear()
        adapter?.notifyDataSetChanged()
    }

    private fun removeSearchStringDatabase(name: String?) {
        AutoSuggestMasterDatabase.remove(name)
        adapter?.clear()
        // getLastRequests notifies the adapter itself when entries remain; otherwise it only hides
        // the header.
        getLastRequests()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Characters at or below ' ' count as whitespace, control characters included. The scan moves
     * start forward until the flag flips on a visible character, then moves end back. For "  ab c
     * " start stops at 2, end moves from 6 to 5, giving "ab c".
     */
    fun findMasters(text: String) {
        var query = text

        // Trim surrounding whitespace
        var start = 0
        var end = query.length - 1
        var leadingCharIsWhitespace = false

        while (start <= end) {
            var isWhitespace: Boolean

            if (!leadingCharIsWhitespace) {
                isWhitespace = query.get(start) <= ' '
            } else {
                isWhitespace = query.get(end) <= ' '
            }
            if (!leadingCharIsWhitespace) {
                if (!isWhitespace) {
                    leadingCharIsWhitespace = true
                } else {
                    start++
                }
            } else if (!isWhitespace) {
                break
            } else {
                end--
            }
        }

        // Empty input skips the loop and all-whitespace input ends with start at the length, so
        // both yield "".
        query = query.subSequence(start, end + 1).toString()

        // Cancelling here drops a pending request even when the new query is not scheduled.
        if (timer != null) {
            timer!!.cancel()
        }

        timer = Timer()

        // Queries of fewer than three characters, or equal to the last scheduled one, start no
        // request. For example, "abc" right after "abc" is skipped.
        if (query != previousQuery && query.length > 2) {
            previousQuery = query
            val queryStr = query
            // The task runs on the timer's own background thread, so performRequest starts there.
            timer!!.schedule(
                object : TimerTask() {
                    override fun run() {
                        performRequest(queryStr)
                    }
                },
                100
            )
        }
    }

    fun saveSearchStringDatabase(query: String?, avatar: String?, globalId: Long) {
        val now = System.currentTimeMillis()

        AutoSuggestMasterDatabase.add(query, avatar, globalId, now)
    }

    /**
     * Disposes any earlier request first so only the newest response updates the list. A null
     * success payload throws at data!!; an error updates the no-connection holder.
     */
    private fun performRequest(query: String) {
        val parameters = Bundle()
        parameters.putString("text", query)
        parameters.putInt("type", 1)
        cancelRequest()
        mRequest = LmServiceApi().getAutocompleteMasters(parameters).consume(
            { data: EntityAutoCompleteMastersData?, _ ->
                updateList(data!!, query)
                NoConnectionHolder.hideHolder(noConnectionHolder)
            },
            { _, _ ->
                NoConnectionHolder.updateVisibility(noConnectionHolder)
            })

    }

    private fun cancelRequest() {
        if (mRequest != null) {
            mRequest!!.dispose()
        }
    }

    /**
     * Maps each stored row photo to avatar, globalId to userId and query to name, in database
     * order. With no rows the header is hidden but the adapter is left as it was.
     */
    fun getLastRequests() {
        val masters: MutableList<Any> = ArrayList()
        val data: MutableList<EntityDatabaseSuggestMaster?> = AutoSuggestMasterDatabase.getAll()

        for (old: EntityDatabaseSuggestMaster? in data) {
            val master = EntityMaster()
            master.avatar = old!!.photo
            master.userId = old.globalId
            master.name = old.query
            masters.add(master)
        }

        if (masters.size > 0) {
            addHeader()
            adapter?.clear()
            adapter?.showDeleteButton = true
            adapter?.setQuery("")
            adapter?.addAll(masters)
            adapter?.notifyDataSetChanged()
        } else {
            removeHeader()
        }
    }

    /**
     * Turns the delete buttons off. On an empty result the adapter is cleared but not notified
     * here. The query is lowercased with the default locale.
     */
    fun updateList(data: EntityAutoCompleteMastersData, text: String) {
        val masters: MutableList<Any> = ArrayList()
        val autoCompleteMasters = data.entityAutoCompleteMasters

        // Throws if the response has no masters block.
        for (master in autoCompleteMasters!!.masters) {
            masters.add(master)
        }

        adapter?.clear()
        adapter?.showDeleteButton = false

        if (masters.isEmpty()) {
            return
        }

        adapter?.addAll(masters)
        adapter?.setQuery(text.lowercase(Locale.getDefault()))
        adapter?.notifyDataSetChanged()
    }

    fun removeHeader() {
        if (header != null) {
            header!!.visibility = View.GONE
        }
    }

    fun addHeader() {
        if (header != null) {
            header!!.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        val id = v.id

        if (id == R.id.history_title) {
            dropLastRequests()
        }
    }

    /**
     * Clears every stored entry and the list, and hides the header.
     */
    private fun dropLastRequests() {
        AutoSuggestMasterDatabase.drop()
        adapter?.clear()
        removeHeader()
    }

    /**
     * A cancelled Timer cannot be reused; findMasters always builds a new one.
     */
    fun cancel() {
        timer?.cancel()
        cancelRequest()
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    private fun moveOnMasterSearch(query: String) {
        val args = Bundle()
        args.putString("search_name", query)
        RxBus.publish(SAVE_QUERY_ACTION, args)
    }

    private fun moveOnProfile(globalId: Long) {
        // Navigation runs only while the fragment is attached and has a view.
        if (!isAdded || view == null) {
            return
        }

        val progressBar = requireView().findViewById<View>(R.id.progress_panel)
        progressBar.visibility = View.VISIBLE
        // The progress panel stays visible until the factory calls back. If the fragment is
        // detached by then, the panel is not hidden and nothing opens.
        MasterFragmentFactory.loadFragmentAfterProfile(Bundle().apply { putLong("user_id", globalId) }, owner as Activity, ValueFunction {
            if (isAdded) {
                progressBar.visibility = View.GONE
                (it as Fragment?)?.let { fragment -> owner!!.openFragmentForce(fragment) }
            }
        })
    }

    companion object {
        /**
         * RxBus key published with a "search_name" bundle when a tapped row has no positive id.
         */
        const val SAVE_QUERY_ACTION: String = "save_query_action"
        const val MASTER_CLICK_ACTION: String = "master_click_action"
        const val MASTER_ID: String = "master_id"

        fun newInstance(): MastersSearchFragment {
            return MastersSearchFragment()
        }
    }
}
