/*
 * Shows a dialog where the user picks a delivery city for a master's works through autocomplete.
 * Typed text passes through CityAutoSuggestWatcher into a LogSink, which sets the adapter query
 * and asks the listener to search. The caller returns results through proceedCitiesReceived, which
 * fills the adapter and applies an exact name match automatically. A cityId of "0" means no city
 * is chosen: focusing the field resets to it, and apply refuses to proceed while it holds.
 */
package ru.zentevia.presentation.fragment.cart.first.settings

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView

import ru.zentevia.R
import ru.zentevia.core.design_system.view.dialog.LmAlertDialog
import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCity
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.ext.hideKeyBoard
import ru.zentevia.presentation.fragment.cart.first.converter.ItemCartWork
import ru.zentevia.presentation.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.presentation.fragment.registration.CityAutoSuggestWatcher
import unnamed.LogSink

class CityDialogHandler(
		private val owner: Activity,
		private val listener: Listener
) {
	private val adapter: CityAdapter = CityAdapter(owner, R.layout.item_spinner_dropdown)
	private var city: AutoCompleteTextView? = null
	private var cityNotFound: EntityAutoCompleteCity? = null
	private var cityId: String = "0"
	private var cityName: String? = null
	private var masterWorks: List<ItemCartWork>? = null
	/**
	 * Fallback id used by applyCity when the picked city carries a null cityId.
	 */
	private val MOSCOW_ID = "4400"
	private var deliveryMethodId: Int = 0

	/**
	 * write receives the typed text and passes it on together with the current delivery method.
	 */
	private val watcher = CityAutoSuggestWatcher(object : LogSink {
		override fun write(input: String) {
			adapter.setQuery(input)
			listener.onNeedFindCity(input, deliveryMethodId)
		}
		override fun flush() {}
	})

	fun show(settings: ItemPurchaseSettings, masterWorks: List<ItemCartWork>) {
		if(!canShowDialog()) return
		// entityDefaultLocation must be non-null; the dialog opens showing the default city.
		cityId = settings.entityDefaultLocation!!.cityId
		cityName = settings.defaultCityStr
		this.masterWorks = masterWorks
		deliveryMethodId = settings.deliveryMethodId
		buildDialog()
	}

	private val itemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
		if(adapter.getItem(position) != cityNotFound) {
			applyCity(adapter.getItem(position)?.cityId, adapter.getItem(position)?.toString())
		}
	}

	private fun buildDialog() {
		val alert = LmAlertDialog(owner, inflateView())
		alert.hideCloseButton()
		alert.setPositiveButton(owner.getString(R.string.cart_settings_dialog_apply_button_title), applyListener)
		alert.setNegativeButton(owner.getString(R.string.cart_settings_dialog_cancel_button_title), cancelListener)
		alert.setCancelable(true)
		alert.setWidth(350)
		alert.setOnCancelListener(touchOutsideListener)
		alert.show()
		listener.onDialogBuilt()
	}

	private val applyListener = DialogInterface.OnClickListener { di, _ ->
		if (cityId == "0") {
			DialogUtils.showSimpleDialog(
					owner.getString(R.string.cart_edit_settings_city_not_filled),
					owner,
					null
			) { _, _ -> buildDialog() }
			return@OnClickListener
		}
		listener.onCitySelected(cityId, cityName, masterWorks) { _ ->
		}
		di.dismiss()
	}

	private val cancelListener = DialogInterface.OnClickListener { _, _ ->
		listener.onCancel()
	}

	private val touchOutsideListener = DialogInterface.OnCancelListener {
		listener.onCancel()
	}

	private fun inflateView(): View {
		val view = owner.layoutInflater.inflate(R.layout.cart_city_dialog, null)
		city = view.findViewById(R.id.delivery_city_cart)
		city!!.setText(cityName)
		// With a threshold of 1, suggestions appear from the first typed character.
		city!!.threshold = 1
		city!!.setAdapter(adapter)
		city!!.addTextChangedListener(watcher)
		city!!.setOnItemClickListener(itemClickListener)
		city!!.onFocusChangeListener = focusListener
		return view
	}

	private val focusListener = View.OnFocusChangeListener { _, hasFocus ->
		proceedFocusChanged(hasFocus)
	}

	fun proceedCitiesReceived(cities: MutableList<EntityAutoCompleteCity>) {
		var filterString = city!!.text.toString()
		// With no results, the placeholder is added to the caller's list and the filter text
		// becomes its name, so filtering keeps that row visible.
		if (cities.isEmpty()) {
			cities.add(getCityNotFound())
			filterString = owner.getString(R.string.city_not_found)
		}
		addCities(cities, filterString)
		findFullMatchInArray(cities)
	}

	private fun getCityNotFound(): EntityAutoCompleteCity {
		if(cityNotFound != null) {
			return cityNotFound!!
		}
		cityNotFound = EntityAutoCompleteCity("0", owner.getString(R.string.city_not_found))
		return cityNotFound!!
	}

	private fun addCities(cities: List<EntityAutoCompleteCity>, filterString: String) {
		adapter.clear()
		adapter.addAll(cities)
		// The field is passed as the filter listener, so its dropdown refreshes when filtering
		// finishes.
		adapter.filter.filter(filterString, city)
		adapter.notifyDataSetChanged()
	}

	/**
	 * This is a case-insensitive exact match, so typed "kazan" matches "Kazan"; only the first
	 * match is applied.
	 */
	private fun findFullMatchInArray(cities: List<EntityAutoCompleteCity>) {
		val cityName = city!!.text.toString().lowercase()
		for (city in cities) {
			if (cityName == city.name.lowercase()) {
				insertCityName(city)
				break
			}
		}
	}

	private fun insertCityName(entityAutoCompleteCity: EntityAutoCompleteCity) {
		city!!.dismissDropDown()
		// The placeholder's id "0" is never applied; for it, only the dropdown closes.
		if (entityAutoCompleteCity.cityId != "0") {
			applyCity(entityAutoCompleteCity.cityId, entityAutoCompleteCity.name)
		}
	}

	private fun applyCity(cityId: String?, cityName: String?) {
		this.cityId = cityId ?: MOSCOW_ID
		this.cityName = cityName ?: owner.getString(R.string.city_moscow)
		// The field shows the raw argument, while the stored name uses the fallback when that
		// argument is null.
		city!!.setText(cityName)
		city!!.clearFocus()
		owner.hideKeyBoard(city)
	}

	private fun proceedFocusChanged(hasFocus: Boolean) {
		if (hasFocus) proceedFocusReceived()
	}

	/**
	 * Focusing the field empties it and resets cityId, so apply is refused until a city is picked
	 * again.
	 */
	private fun proceedFocusReceived() {
		cityId = "0"
		city!!.hint = ""
		city!!.setText("")
	}

	private fun canShowDialog() = true

	interface Listener {
		fun onDialogBuilt()
		fun onCancel()
		fun onNeedFindCity(city: String, deliveryMethodId: Int)
		fun onCitySelected(cityId: String, cityName: String?, works: List<ItemCartWork>?, resultCallback: (Boolean) -> Unit)
	}
}
