/*
 * Runs a city picker dialog whose list starts with preset cities and is replaced by autocomplete
 * results while the user types. The cities list is one ArrayList shared with FilterCityAdapter, so
 * every clear, add and notifyDataSetChanged here changes the rows drawn. showDialog must run
 * first, because it assigns the lateinit adapter and progress that QueryListener reads. A row
 * click reaches back through DialogListener to this object, writes the chosen city into a
 * CityFilterCallback fragment's filter and closes the dialog.
 */
package ru.zentevia.presentation.fragment.filters.utlis

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCity
import ru.zentevia.core.networking.entities.autocomplete.cities.toEntityAutoCompleteCityList
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.usecase.autocompleter.AutoCompleteCityUseCase
import ru.zentevia.presentation.fragment.filters.CityFilterCallback
import unnamed.CityListener

class SelectCityMethods(
    val scope: CoroutineScope,
    private val selectedCity: EntityAutoCompleteCity,
    private val listener: CityListener
) {
    private val cities: ArrayList<EntityAutoCompleteCity> = ArrayList<EntityAutoCompleteCity>()
    lateinit var adapter: FilterCityAdapter
    lateinit var progress: View
    private var currentQuery = ""
    /**
     * Resolved from Koin on the first access to value, which happens at the first non-empty query.
     */
    private val cityUseCase: Lazy<AutoCompleteCityUseCase> =
        KoinJavaComponent.inject(AutoCompleteCityUseCase::class.java)

    open class FilterCityAdapter(
        context: Context,
        val selectedCity: EntityAutoCompleteCity,
        private val cities: List<EntityAutoCompleteCity>,
        private val clickListener: FilterChangeListener
    ) : RecyclerView.Adapter<SelectColorViewHolder>() {
        final override fun getItemCount(): Int {
            return cities.size
        }

        final override fun onBindViewHolder(holder: SelectColorViewHolder, position: Int) {
            holder.titleView.text = cities[position].title
            // selectedCity is fixed for the adapter's lifetime, so the check mark shows the city
            // chosen before the dialog opened.
            holder.checkView.visibility = if (selectedCity.id == cities[position].id) View.VISIBLE else View.GONE;
        }

        final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectColorViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return SelectColorViewHolder(
                Objects.requireNonNull(
                    inflater.inflate(
                        R.layout.item_filter_color,
                        parent,
                        false
                    )
                ), clickListener
            )
        }
    }

    class SelectColorViewHolder(view: View, val listener: FilterChangeListener) :
        RecyclerView.ViewHolder(view), View.OnClickListener {
        val titleView = view.findViewById<TextView>(R.id.cityName)
        val checkView = view.findViewById<ImageView>(R.id.color)

        init {
            view.setOnClickListener(this)
        }

        /**
         * Precondition: the adapter's listener must be a DialogListener, and SelectCityMethods'
         * listener must be a CityFilterCallback whose fragment has non-null filterData; otherwise
         * the casts or the !! throw. adapterPosition indexes methods.cities, the same list the
         * adapter draws.
         */
        override fun onClick(view: View) {
            val position = adapterPosition
            val dialogListener = listener as DialogListener
            val methods = dialogListener.methods
            val filterListener = methods.listener
            val city = methods.cities[position]
            val cityListener = filterListener as CityFilterCallback
            val fragment = cityListener.fragment
            // The filter is updated before applyCity and updatePanel run, so both see the new
            // city; the dialog closes last.
            fragment.filterData!!.params.sellerId = city.cityId
            fragment.filterData!!.params.regionName = city.name
            cityListener.applyCity(city)
            fragment.updatePanel(
                fragment.cityPanel,
                0,
                cityListener.index != -1
            )
            dialogListener.dialog.dismiss()
        }

    }

    /**
     * Search dialog: the preset cities first, a query replaces them with the found ones
     * (QueryListener), a row click goes through DialogListener.
     */
    fun showDialog(context: Context) {
        val builder = MaterialAlertDialogBuilder(context)
        loadDefaultCities()
        val view = DialogUtils.createCustomView(builder, R.layout.dialog_custom)
        ViewCompat.setOnApplyWindowInsetsListener(view, OnApplyWindowInsetsListener { _, insets -> insets })
        // The builder only supplies the inflated view; the window shown is this separate Dialog
        // with its own style.
        val dialog = Dialog(context, R.style.CustomAlertDialog)
        dialog.setContentView(view)
        val searchCityView = view.findViewById<View>(R.id.searchCity)
        searchCityView.findViewById<ImageView>(R.id.buttonSearchBack).setOnClickListener { dialog.dismiss() }
        progress = view.findViewById(R.id.progress_panel)
        searchCityView.findViewById<SearchView>(R.id.searchViewCity).setOnQueryTextListener(QueryListener(this))
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewCity)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter receives the cities list itself, not a copy, which is what lets
        // QueryListener refresh the rows by changing the list.
        adapter = FilterCityAdapter(context, selectedCity, cities, DialogListener(this, dialog))
        recyclerView.adapter = adapter
        dialog.show()
    }

    // Preset cities, then the user's own city on top and the selected city at the end
    fun loadDefaultCities() {
        // Clearing first lets the method run again without duplicating entries, as it does when
        // the query is emptied.
        cities.clear()
        cities.add(EntityAutoCompleteCity("4400", "Москва"))
        cities.add(EntityAutoCompleteCity("4962", "Санкт-Петербург"))
        cities.add(EntityAutoCompleteCity("10184", "Киев"))
        cities.add(EntityAutoCompleteCity("269", "Минск"))
        cities.add(EntityAutoCompleteCity("15789530", "Нур-Султан"))
        // A user city id of "0" is skipped. Otherwise the city, titled with the stored user_city
        // name, goes to index 0 unless a preset already has that id.
        if (UserPersisted.getUserCityId() != "0" && !containsCityId(UserPersisted.getUserCityId())) {
            cities.add(
                0,
                EntityAutoCompleteCity(
                    UserPersisted.getUserCityId(),
                    UserPersisted.getString(
                        "user_city",
                        ""
                    )
                )
            )
        }
        // selectedCity.id is a Long compared as a string. An id of 0 is skipped, and an id of 4400
        // matches the existing preset and adds nothing.
        if (selectedCity.id != 0L && !containsCityId(selectedCity.id.toString())) {
            cities.add(EntityAutoCompleteCity(selectedCity.id.toString(), selectedCity.title))
        }
    }

    fun containsCityId(id: String?): Boolean {
        // A linear scan comparing cityId strings; the first match returns true.
        for (city in cities) if (city.cityId == id) return true
        return false
    }

    internal class QueryListener(private val methods: SelectCityMethods) : SearchView.OnQueryTextListener {
        private var searchJob: Job? = null

        override fun onQueryTextChange(query: String): Boolean {
            // Stored before anything else, so a search that is already running can tell its query
            // is no longer the current one.
            methods.currentQuery = query
            // An emptied query cancels any pending search and restores the preset list at once.
            if (query.length == 0) {
                searchJob?.cancel()
                methods.loadDefaultCities()
                methods.adapter.notifyDataSetChanged()
                methods.progress.visibility = View.GONE
                return false
            }
            methods.progress.visibility = View.VISIBLE
            // The list is replaced only on success, and only while the query is still the current
            // one; progress is hidden after the call returns, whether it succeeded or not, unless a
            // newer search or an emptied query cancelled this one.
            searchJob?.cancel()
            searchJob = methods.scope.launch {
                methods.cityUseCase.value.invoke(query).onSuccess {
                    if (query != methods.currentQuery) return@onSuccess
                    if (isActive) {
                        methods.cities.clear()
                        methods.cities.addAll(it.toEntityAutoCompleteCityList())
                        methods.adapter.notifyDataSetChanged()
                    }
                }
                if (isActive) methods.progress.visibility = View.GONE
            }
            return false
        }

        /**
         * Returning false here and above leaves SearchView's default handling in place; searching
         * happens only on text change.
         */
        override fun onQueryTextSubmit(query: String): Boolean {
            return false
        }
    }

    /**
     * Carries the owning SelectCityMethods and the dialog to each row; it adds no behaviour of its
     * own.
     */
    class DialogListener(val methods: SelectCityMethods, val dialog: Dialog): FilterChangeListener{

    }

}
