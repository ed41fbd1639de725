/*
 * Builds a full-screen city picker dialog with a search field and a list, and reports the tapped
 * city through SelectCityMethodsCallback. cityList is one shared mutable list: initList fills it
 * with preset cities, search replies replace its contents, and the adapter keeps the same list
 * object, so each change is followed by notifyDataSetChanged. Typed text is sent through
 * DelayedRequest, and replies for text that is no longer the current query are dropped. The
 * adapter marks the row matching the city passed in.
 */
package ru.zentevia.fragment.filters.utlis

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.persisted.User
import ru.zentevia.server.DelayedRequest
import ru.zentevia.server.entities.autocomplete.cities.EntityAutoCompleteCity
import ru.zentevia.server.entities.autocomplete.cities.EntityAutoCompleteCityData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.dialog.DialogUtils
import server.ResponseType
import server.ServerApiException

class SelectCityMethods(
    private var selectCity: EntityAutoCompleteCity,
    private val callback: SelectCityMethodsCallback
) {

    /**
     * Assigned in showDialog; reading it before then throws.
     */
    lateinit var progress: View
    lateinit var adapter: FilterCityAdapter
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place, never
     * reassigned.
     */
    var cityList: MutableList<EntityAutoCompleteCity> = mutableListOf()

    /**
     * Latest search text, compared inside the async callbacks to discard replies to older queries.
     */
    private var currentQuery: String = ""

    fun showDialog(context: Context): Dialog {
        val builder = AlertDialog.Builder(context)
        // Fills the presets before the adapter is created further down with this same list.
        initList()

        val inflater = DialogUtils.inflateDialogView(builder, R.layout.dialog_select_list_with_search)
        val dlg = Dialog(context, R.style.AppTheme)
        dlg.setContentView(inflater)

        inflater.findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.back_button)
            .setOnClickListener {
                dlg.dismiss()
            }

        progress = inflater.findViewById(R.id.progress_bar)
        inflater.findViewById<View>(R.id.toolbar).findViewById<SearchView>(R.id.search_bar).setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String) = false

            override fun onQueryTextChange(newText: String): Boolean {
                // Set before any request is sent so the stale-reply checks below see the newest
                // text.
                currentQuery = newText
                // Cleared text restores the presets without a request; a reply still pending for
                // earlier text, such as "Ки", is dropped because "Ки" no longer equals the empty
                // query.
                if (newText.isEmpty()) {
                    this@SelectCityMethods.initList()
                    adapter.notifyDataSetChanged()
                    this@SelectCityMethods.progress.visibility = View.GONE

                } else {

                    progress.visibility = View.VISIBLE
                    val bundle = Bundle()
                    bundle.putString("city", newText)
                    // The dialog's context must be a MainActivity, since it is cast here.
                    DelayedRequest.request(bundle, object : OnServerApiResponseListener<EntityAutoCompleteCityData>(context as MainActivity) {
                        override fun onResponse(data: EntityAutoCompleteCityData, type: ResponseType) {
                            // Example: typing "Ки" then "Киев" sends two requests; if the "Ки"
                            // reply arrives last it is ignored because currentQuery is "Киев".
                            if (newText != currentQuery) return
                            cityList.clear()
                            cityList.addAll(data.entityAutoCompleteCities.autoCompleteCities)
                            adapter.notifyDataSetChanged()
                            progress.visibility = View.GONE
                        }

                        override fun onError(e: ServerApiException, message: String?) {
                            if (newText != currentQuery) return
                            progress.visibility = View.GONE
                        }
                    })
                }
                // Returning false leaves the SearchView to its default handling of the text
                // change.
                return false
            }

        })

        val recyclerView = inflater.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = FilterCityAdapter(context, selectCity, cityList, object : FilterCityAdapter.CityItemActionListener {
            override fun onItemClick(view: View?, position: Int) {
                // position indexes cityList, the same list the adapter renders.
                callback.applyCity(cityList[position])
                dlg.dismiss()
            }
        })
        recyclerView.adapter = adapter

        dlg.show()
        return dlg
    }

    internal fun initList() {
        cityList.clear()
        // Fixed presets are added on every call, as are the two extra entries below when they
        // apply.
        cityList.add(EntityAutoCompleteCity("4400", "Москва"))
        cityList.add(EntityAutoCompleteCity("4962", "Санкт-Петербург"))
        cityList.add(EntityAutoCompleteCity("10184", "Киев"))
        cityList.add(EntityAutoCompleteCity("269", "Минск"))
        cityList.add(EntityAutoCompleteCity("15789530", "Нур-Султан"))
        // The user's saved city goes first, only when it is set and not already present; a saved
        // id of 4400 would match the first preset and add nothing.
        if (User.getCityId() != 0L && !cityExistInList(User.getCityId().toString()))
            cityList.add(0, EntityAutoCompleteCity(User.getCityId().toString(), User.getCity()))
        // The city given to this picker is appended last under the same non-zero, not-yet-listed
        // rule.
        if (selectCity.id != 0L && !cityExistInList(selectCity.id.toString()))
            cityList.add(EntityAutoCompleteCity(selectCity.id.toString(), selectCity.title))
    }

    /**
     * Linear scan comparing the string cityId of each entry.
     */
    private fun cityExistInList(id: String): Boolean {
        for (city in cityList)
            if (city.cityId == id)
                return true
        return false
    }

    open class FilterCityAdapter(
        context: Context,
        private val city: EntityAutoCompleteCity,
        list: List<EntityAutoCompleteCity>,
        private val listener: FilterCityAdapter.CityItemActionListener
    ) :
        RecyclerView.Adapter<SelectColorViewHolder>() {
        private var cityList: List<EntityAutoCompleteCity> = emptyList()
        private var totalFound = 0
        private var baseContext: Context

        init {
            this.cityList = list
            baseContext = context
        }

        override fun onCreateViewHolder(root: ViewGroup, viewType: Int): SelectColorViewHolder {
            val view = LayoutInflater.from(root.context).inflate(R.layout.filter_rubric_item, root, false)
            return SelectColorViewHolder(view, listener)
        }

        override fun onBindViewHolder(holder: SelectColorViewHolder, position: Int) {
            holder.materialTitle.text = cityList[position].title
            // The check mark shows only on rows whose id equals the city fixed at construction, so
            // it does not move while the dialog is open.
            holder.checkBox.visibility = if (city.id == cityList[position].id) View.VISIBLE else View.GONE
        }

        override fun getItemCount(): Int {
            return cityList.size
        }

        interface CityItemActionListener {
            fun onItemClick(view: View?, position: Int)
        }

    }

    class SelectColorViewHolder(convertView: View, private var listener: FilterCityAdapter.CityItemActionListener)
        : RecyclerView.ViewHolder(convertView), View.OnClickListener {

        var materialTitle: TextView = convertView.findViewById(R.id.caption_color_item)
        var checkBox: ImageView = convertView.findViewById(R.id.check_mark_color_item)

        init {
            convertView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Hands the holder's current adapter position to the listener, which maps it back into
            // cityList.
            listener.onItemClick(v, adapterPosition)
        }
    }

}
