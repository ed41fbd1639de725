/*
 * Runs a city-picking dialog. show copies the current city from the purchase settings and builds
 * an AlertDialog around an autocomplete field. Each edit asks the Listener to look up cities, and
 * the caller passes results back through proceedCitiesReceived. A city is chosen by tapping a
 * suggestion or when the typed text exactly equals a returned name. Apply reports the choice only
 * when cityId is not "0", while cancel and tapping outside report onCancel. proceedCitiesReceived
 * relies on the field created by show, so it must come after it.
 */
package ru.zentevia.fragment.cart.first.settings

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AlertDialog

import java.util.Locale

import ru.zentevia.R
import ru.zentevia.fragment.cart.first.converter.ItemCartWork
import ru.zentevia.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.fragment.registration.CityAutoSuggestWatcher
import ru.zentevia.server.entities.autocomplete.cities.EntityAutoCompleteCity
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.hideKeyBoard

class CityDialogHandler(
    private val owner: Activity,
    private val listener: Listener
) {
    private var dialog: AlertDialog? = null
    private var city: AutoCompleteTextView? = null
    /**
     * One adapter is kept for every dialog this handler shows; its items are replaced each time
     * results arrive.
     */
    private val adapter: CityAdapter = CityAdapter(owner, R.layout.item_spinner_dropdown)

    /**
     * "0" means no city is chosen: focusing the field resets it to "0", and the apply button
     * refuses it.
     */
    private var cityId: String = "0"
    private var cityName: String? = null
    /**
     * Built lazily and then reused, so the same object is added to the list each time and can be
     * compared in itemClickListener.
     */
    private var cityNotFound: EntityAutoCompleteCity? = null
    private var masterWorks: List<ItemCartWork>? = null

    private var deliveryMethodId = 0

    private val watcher = CityAutoSuggestWatcher(object : CityAutoSuggestWatcher.CityAutoSuggestWatcherListener {

        // The query is set before the lookup is requested, so rows drawn for the coming results
        // are highlighted against this input.
        override fun onTextChanged(input: String) {
            adapter.setQuery(input)
            listener.onNeedFindCity(input, deliveryMethodId)
        }

        override fun onTextDeleted() {
            //  nothing
        }
    })

    /**
     * Tapping the placeholder changes nothing; any other item's cityId and toString() become the
     * selection.
     */
    private val itemClickListener: AdapterView.OnItemClickListener =
        AdapterView.OnItemClickListener { _, _, position, _ ->
            if (adapter.getItem(position) != cityNotFound) {
                val cityId = adapter.getItem(position)!!.cityId!!
                val cityName = adapter.getItem(position)!!.toString()
                applyCity(cityId, cityName)
            }
        }

    private val applyListener = View.OnClickListener {

        if (cityId == "0") {
            val message = owner.getString(R.string.cart_edit_settings_city_not_filled)
            DialogUtils.showMessage(message, owner)
        } else {
            listener.onCitySelected(cityId, cityName, masterWorks)
            // Dismissed only after a valid choice; when the city is missing, the message is shown
            // and the dialog stays open.
            dialog!!.dismiss()
        }
    }

    private val cancelListener = DialogInterface.OnClickListener { _, _ -> listener.onCancel() }

    private val touchOutsideListener = DialogInterface.OnCancelListener {
        listener.onCancel()
    }

    private val focusListener = View.OnFocusChangeListener { _, hasFocus ->
        proceedFocusChanged(hasFocus)
    }

    /**
     * The settings must carry entityDefaultLocation with a non-null cityId, or the double-bang
     * below throws.
     */
    fun show(settings: ItemPurchaseSettings, masterWorks: List<ItemCartWork>) {

        if (!canShowDialog(settings))
            return

        cityId = settings.entityDefaultLocation!!.cityId!!
        cityName = settings.defaultCityStr
        this.masterWorks = masterWorks
        deliveryMethodId = settings.deliveryMethodId

        buildDialog()
    }

    private fun buildDialog() {
        val builder = AlertDialog.Builder(owner)
        builder.setTitle(R.string.cart_settings_city_dialog_title)
        builder.setView(inflateView())

        // A null listener here, with the real one attached after show, keeps AlertDialog from
        // closing automatically when apply is pressed without a city.
        builder.setPositiveButton(R.string.cart_settings_dialog_apply_button_title, null)
        builder.setNegativeButton(
            R.string.cart_settings_dialog_cancel_button_title,
            cancelListener
        )
        builder.setCancelable(true)
        builder.setOnCancelListener(touchOutsideListener)

        dialog = builder.create()
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.show()
        // Dialog buttons exist only after show, so the colour and the apply click listener must be
        // set after it.
        DialogUtils.changeButtonsColor(dialog!!, owner.resources.getColor(R.color.orange_primary))
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(applyListener)

        listener.onDialogBuilt()
    }

    private fun inflateView(): View {
        val convertView: View =
            owner.layoutInflater.inflate(R.layout.cart_city_dialog, null)
        city = convertView.findViewById(R.id.delivery_city_cart)
        city!!.setText(cityName)
        // A threshold of 1 lets suggestions appear after a single typed character.
        city!!.threshold = 1
        city!!.setAdapter(adapter)
        // The saved name is set before the watcher is attached, so filling the field does not
        // start a lookup.
        city!!.addTextChangedListener(watcher)
        city!!.onItemClickListener = itemClickListener
        city!!.onFocusChangeListener = focusListener

        return convertView
    }

    /**
     * An empty result gets the placeholder added to the caller's list, and the filter runs on the
     * placeholder text so that entry passes it and the dropdown still shows.
     */
    fun proceedCitiesReceived(cities: MutableList<EntityAutoCompleteCity>) {
        var dataForFilter = city!!.text.toString()

        if (cities.isEmpty()) {
            cities.add(getCityNotFound())
            dataForFilter = owner.getString(R.string.city_not_found)
        }

        addCities(cities, dataForFilter)
        findFullMatchInArray(cities)
    }

    private fun getCityNotFound(): EntityAutoCompleteCity {
        return cityNotFound ?: EntityAutoCompleteCity("0", owner.getString(R.string.city_not_found)).apply {
            cityNotFound = this
        }
    }

    private fun addCities(cities: List<EntityAutoCompleteCity>, filterString: String) {
        adapter.clear()
        adapter.addAll(cities)
        // The field is passed as the FilterListener, so AutoCompleteTextView refreshes its
        // dropdown when the filtering finishes.
        adapter.filter.filter(filterString, city)
        adapter.notifyDataSetChanged()
    }

    // Если набранный текст уже совпадает с одним из ответов, то вставляем в поле ввода это значение как выбранное
    private fun findFullMatchInArray(cities: List<EntityAutoCompleteCity>) {
        // The match ignores case: typed "omsk" matches a returned "Omsk", and only the first match
        // in list order is used.
        val dataForFilter = city!!.text.toString().lowercase(Locale.getDefault())
        for (cityData in cities) {
            val city = cityData.name!!.lowercase(Locale.getDefault())
            if (dataForFilter == city) {
                insertCityName(cityData)
                return
            }
        }
    }

    private fun insertCityName(entityAutoCompleteCity: EntityAutoCompleteCity) {
        city!!.dismissDropDown()
        // The placeholder closes the dropdown but is never applied, even when the typed text
        // equals its name.
        if (entityAutoCompleteCity.cityId != "0") {
            val cityId = entityAutoCompleteCity.cityId!!
            val cityName = entityAutoCompleteCity.name!!
            applyCity(cityId, cityName)
        }
    }

    private fun applyCity(id: String, cityName: String) {
        cityId = id
        this.cityName = cityName
        city!!.setText(cityName)
        // Focus is cleared after the text is set; proceedFocusChanged acts only when focus is
        // gained, so this does not reset the choice.
        city!!.clearFocus()
        owner.hideKeyBoard(city!!)
    }

    private fun proceedFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            proceedFocusReceived()
        }
    }

    /**
     * Gaining focus wipes the text, the hint and the chosen id, so a user who returns to the field
     * must pick again before apply accepts it.
     */
    private fun proceedFocusReceived() {
        cityId = "0"
        city!!.hint = ""
        city!!.setText("")
    }

    // проверяет нужно ли отображать данный диалог
    private fun canShowDialog(settings: ItemPurchaseSettings): Boolean {
        return true
    }

    /**
     * Implemented by the owner: onNeedFindCity starts a lookup whose results must come back
     * through proceedCitiesReceived.
     */
    interface Listener {
        fun onCancel()

        fun onCitySelected(cityId: String, cityName: String?, works: List<ItemCartWork>?)

        fun onDialogBuilt()

        fun onNeedFindCity(city: String, deliveryMethodId: Int)
    }
}
