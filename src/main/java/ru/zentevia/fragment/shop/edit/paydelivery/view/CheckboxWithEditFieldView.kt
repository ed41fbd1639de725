/*
 * A form row that pairs a checkbox with an edit area, which shows either a tappable city field or
 * a price field. User input is written straight into the shared viewData object (price, checked,
 * cityId, cityName), so viewData must be assigned before the user can interact or cityOriginId is
 * set. Typed city text goes through CityAutoSuggestWatcher to the handler's lookup, and onResponse
 * then refills the adapter. It then either filters the list and auto-selects an exact name match,
 * or shows a dialog with the not-found message. Property setters push values into child views at
 * once, so they work only after init has bound those views.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.view

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.zentevia.R
import ru.zentevia.fragment.registration.CityAutoSuggestWatcher
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryCityAutoSuggestAdapter
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryCityAutoSuggestHandler
import ru.zentevia.server.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity
import ru.zentevia.utils.dialog.DialogUtils

class CheckboxWithEditFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    var checkbox: CheckBox
    private lateinit var cityField: ConstraintLayout
    private lateinit var priceField: ConstraintLayout
    var priceEdit: EditText
    var cityEdit: AutoCompleteTextView
    var disabler: View
    private lateinit var currencyTextView: TextView
    private lateinit var textView: TextView
    private lateinit var dataContainer: View
    var editContainer: View
    private lateinit var allContainer: View

    private var adapter: SecureDeliveryCityAutoSuggestAdapter? = null
    private var handler: SecureDeliveryCityAutoSuggestHandler? = null

    lateinit var viewData: PayDeliveryFragmentContract.View.CheckBoxWithEditFieldViewData
    /**
     * The default "0" is the same value the code writes into viewData.cityId whenever no city is
     * chosen.
     */
    var cityId: String = "0"
    var cityName: String = ""
    var viewId: String = ""
    /**
     * Passed as the second argument to findCitiesByInput on every accepted keystroke.
     */
    var request: String = ""

    var onlyCheck: Boolean = false
        set(value) {
            field = value
            allContainer.visibility = if (field) GONE else VISIBLE
        }

    var currency: String = ""
        set(value) {
            field = value
            currencyTextView.text = field
        }

    /**
     * Each assignment installs a new click listener on cityField. The listener reads pressed when
     * it is clicked, so it always calls the latest value.
     */
    var pressed: () -> Unit = {}
        set(value) {
            field = value
            cityField.setOnClickListener {
                pressed.invoke()
            }
        }

    var info: String = ""
        set(value) {
            field = value
            if (field.isEmpty())
                textView.visibility = GONE
            textView.text = info
        }

    var hint: String = ""
        set(value) {
            field = value
            priceEdit.hint = field
            cityEdit.hint = field
        }

    /**
     * The initial true is not pushed to the views, because only the setter syncs the checkbox and
     * editContainer. Assigning here also leaves viewData.checked unchanged; only user clicks
     * update it.
     */
    var checked: Boolean = true
        set(value) {
            field = value
            checkbox.isChecked = field
            editContainer.visibility = if (checked) VISIBLE else GONE
        }

    var enable: Boolean = true
        set(value) {
            field = value
            // disabler has an empty click listener, so while it is visible it absorbs taps meant
            // for the views under it.
            disabler.visibility = if (enable) GONE else VISIBLE
        }

    var asAction: Boolean = true
        set(value) {
            field = value
            cityField.visibility = if (asAction) VISIBLE else GONE
            priceField.visibility = if (asAction) GONE else VISIBLE
        }

    var title: String = ""
        set(value) {
            field = value
            checkbox.text = field
        }

    var cityOriginName: String = ""
        set(value) {
            field = value
            if (field.isNotEmpty()) {
                cityName = field
                cityEdit.setText(cityOriginName)
            }
        }

    var cityOriginId: String = "0"
        set(value) {
            field = value
            // Copies into viewData only when the row is enabled; viewData must already be
            // assigned, or the lateinit access throws.
            if (cityOriginId.isNotEmpty() and enable)
                viewData.cityId = cityOriginId
        }


    init {
        inflate(context, R.layout.layout_checkbox_with_edit_field_block, this)

        checkbox = findViewById(R.id.checkBox)
        cityField = findViewById(R.id.cityField)
        priceField = findViewById(R.id.priceField)
        priceEdit = findViewById(R.id.priceEdit)
        cityEdit = findViewById(R.id.cityEdit)
        disabler = findViewById(R.id.disabler)
        currencyTextView = findViewById(R.id.currency)
        textView = findViewById(R.id.text)
        dataContainer = findViewById(R.id.dataContainer)
        editContainer = findViewById(R.id.editContainer)
        allContainer = findViewById(R.id.allContainer)

        disabler.setOnClickListener { }
        priceEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewData.price = s.toString()
            }
        })



        // The view must be created with an Activity context, or this cast throws a
        // ClassCastException.
        adapter = SecureDeliveryCityAutoSuggestAdapter(getContext() as Activity, R.layout.item_spinner_dropdown)
        cityEdit.setAdapter(adapter)
        handler = SecureDeliveryCityAutoSuggestHandler(getContext(), object : SecureDeliveryCityAutoSuggestHandler.SecureDeliveryCityAutoSuggestHandlerListener {
            override fun onResponse(input: String?, autoCompleteCities: MutableList<EntitySecureDeliveryAutoCompleteCity>, notFound: Boolean) {
                // The suggestion list is replaced completely on each response, filtered, and only
                // then redrawn.
                adapter!!.clear()
                adapter!!.addAll(autoCompleteCities)
                applyFilter(notFound, input ?: "", autoCompleteCities)
                adapter!!.notifyDataSetChanged()
            }
        })


        cityEdit.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, rowId: Long) {
                // Uses the id of the clicked suggestion, or "0" if the adapter has no item at that
                // position.
                viewData.cityId = adapter?.getItem(position)?.id  ?: "0"
                viewData.cityName = cityEdit.text.toString()
            }

        }

        cityEdit.addTextChangedListener(CityAutoSuggestWatcher(object : CityAutoSuggestWatcher.CityAutoSuggestWatcherListener {
            override fun onTextChanged(input: String) {
                // Text changes without focus are ignored, so setText calls from code, such as the
                // cityOriginName setter, do not start a lookup.
                if (!cityEdit.hasFocus()) return
                adapter!!.setQuery(input)
                handler!!.findCitiesByInput(input, request)
            }

            override fun onTextDeleted() {
                // Clearing the field drops the chosen city and empties and closes the suggestions.
                viewData.cityId = "0"
                adapter!!.setQuery("")
                cityEdit.dismissDropDown()
                adapter!!.clear()
            }
        }))

        checkbox.setOnClickListener {
            editContainer.visibility = if (checkbox.isChecked) VISIBLE else GONE
            viewData.checked = checkbox.isChecked
        }
    }

    /***
     * filter suggestions and check if there is city with such name in list
     * if we have such name, hide dropdown and attach to this city; if nothing is found, show the message
     */
    fun applyFilter(notFound: Boolean, input: String, autoCompleteCities: List<EntitySecureDeliveryAutoCompleteCity>) {
        // On the not-found path the message comes from the first entry's asString, so the handler
        // must send at least one entry in that case.
        if (!notFound) {
            applyCityFilter(input , autoCompleteCities)
        } else {
            //"не найдено"
            DialogUtils.showMessage(autoCompleteCities[0].asString.toString(), context)
        }
    }
    fun applyCityFilter(input: String, autoCompleteCities: List<EntitySecureDeliveryAutoCompleteCity>) {
        adapter!!.filter.filter(input, cityEdit)
        if (!autoCompleteCities.isEmpty()) {
            findFullMatchInArray(autoCompleteCities)
        }
    }

    fun applyCityNotFoundFilter(message: String) {
        adapter!!.filter.filter(message, cityEdit)
    }

    /***
     * check if there is city with such name in list
     */
    fun findFullMatchInArray(cities: List<EntitySecureDeliveryAutoCompleteCity>) {
        for (city in cities) {
            // The comparison ignores case and the first match wins; typed "kazan" matches an entry
            // "Kazan" and selects its id.
            if (cityEdit.text.toString().toLowerCase() ==  city.asString?.toLowerCase()) {
                insertCityName(city)
                break
            }
        }
    }

    /**
     * Only cityId is set; viewData.cityName is left as it was, since that is written only by a
     * dropdown item click.
     */
    fun insertCityName(city: EntitySecureDeliveryAutoCompleteCity) {
        cityEdit.dismissDropDown()
        viewData.cityId = city.id
    }

    fun matchNotFoundClearCityName() {
        viewData.cityId = "0"
    }
}
