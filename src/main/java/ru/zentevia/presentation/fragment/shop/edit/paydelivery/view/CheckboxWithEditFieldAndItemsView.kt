/*
 * A delivery option row: a checkbox shows or hides an edit area holding a price field and a city
 * autocomplete field, and the asAction flag swaps in either a clickable action area or an items
 * area. User input is written back into viewData (price, cityId, checked, viewName), so viewData
 * must be assigned before the user types, clicks or a city lookup returns. Typing in the focused
 * city field sends the text with deliveryId and request to the handler. Its callback refills the
 * adapter and, on an exact case-insensitive name match, stores that city's id in viewData. Bus
 * events from the hosting MainActivity update cityId.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.view

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.util.Locale

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.networking.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.common.rxBus.subscribeEvent
import ru.zentevia.presentation.fragment.registration.CityAutoSuggestWatcher
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract.View.CheckBoxWithEditFieldAndItemsViewData
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryCityAutoSuggestAdapter
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryCityAutoSuggestHandler

import unnamed.ItemClickDispatcher
import unnamed.ListActionCallback
import unnamed.LogSink
import unnamed.NoArgAction2

class CheckboxWithEditFieldAndItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_VALUE = 0

    }

    /**
     * When true, check_only_view is hidden; when false it is shown.
     */
    var onlyCheck = false
        set(value) {
            field = value
            checkOnlyView.visibility = if (field) View.GONE else View.VISIBLE
        }

    /**
     * Separate from viewData.cityId; only the bus subscription at the end of init changes it, and
     * only for a non-blank code.
     */
    var cityId: String = "0"
    var viewId: String = ""

    /**
     * Read by the text listeners, the checkbox click and the cityOriginId setter, so any of them
     * firing before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewData: CheckBoxWithEditFieldAndItemsViewData

    //Передаётся в запрос автодоплета городов
    var deliveryId: Int? = -1
        set(value) {
            // Null becomes -1, so the non-null assertion in the city text listener always finds a
            // value.
            field = value ?: -1
        }

    //в цепочку запросов автодоплета городов устанавливаем запрос через эту переменную
    var request: String = ""

    var currency: String = ""
        set(value) {
            currencyView.text = value
            field = value
        }

    var pressed: NoArgAction2 = NoArgAction2 { Unit }
        set(value) {
            field = value
            // The click listener is installed only when pressed is assigned, not for the default.
            // It reads pressed at click time, and when viewId is "0" (DEFAULT_VALUE as text) it
            // calls selected instead.
            actionLayout.setOnClickListener {
                if (viewId == "$DEFAULT_VALUE") {
                    selected.invoke()
                    return@setOnClickListener
                }
                pressed.invoke()
            }
        }

    var selected: NoArgAction2 = NoArgAction2 { Unit }

    var info: String = ""
        set(value) {
            field = value
            // An empty string hides the info line entirely rather than showing a blank one.
            infoView.visibility = if (field.isEmpty()) View.GONE else View.VISIBLE
            infoView.text = info
        }

    var hint: String = ""
        set(value) {
            field = value
            // Both fields share one hint, whichever of them is in use.
            priceEdit.hint = field
            cityEdit.hint = field
        }

    var checked: Boolean = true
        set(value) {
            field = value
            checkbox.isChecked = field
            // Unchecking also hides the price and city inputs. The field starts true without
            // running this setter, so the layout's own visibility holds until the first
            // assignment.
            editContainer.visibility = if (field) View.VISIBLE else View.GONE
        }

    var enable: Boolean = true
        set(value) {
            field = value
            checkbox.isEnabled = field
        }

    var asAction: Boolean = true
        set(value) {
            field = value
            actionLayout.visibility = if(field) View.VISIBLE else View.GONE
            // Exactly one of the two areas is visible at a time.
            itemsLayout.visibility = if(!field) View.VISIBLE else View.GONE
        }

    var title: String = ""
        set(value) {
            field = value
            checkbox.text = title
        }

    var cityOriginName: String = ""
        set(value) {
            field = value
            // An empty name is ignored, so the previous city text stays.
            if (field.isNotEmpty()) {
                cityName = field
                cityEdit.setText(cityName)
            }
        }

    var cityName: String = ""

    var cityOriginId: String = "0"
        set(value) {
            field = value
            // The id is copied into viewData only while the row is enabled; viewData must already
            // be set.
            if (field.isNotEmpty() && enable) {
                viewData.cityId = field
            }
        }

    var root: View
    var checkbox: CheckBox
    private val actionLayout: ConstraintLayout
    private val checkOnlyView: View
    private val itemsLayout : ConstraintLayout
    var priceEdit: EditText
    var cityEdit: AutoCompleteTextView
    private val currencyView: TextView
    private val infoView: TextView
    var editContainer: View

    internal val cityAdapter: SecureDeliveryCityAutoSuggestAdapter
    private val cityHandler: SecureDeliveryCityAutoSuggestHandler

    init {
        // The layout is attached to this view, which lets the findViewById calls below resolve.
        inflate(context, R.layout.checkbox_delivery_view, this)
        root = findViewById(R.id.rootContainer)
        checkbox = findViewById(R.id.checkboxView)
        actionLayout = findViewById(R.id.action_layout)
        itemsLayout = findViewById(R.id.items_layout)
        priceEdit = findViewById(R.id.priceEdit)
        cityEdit = findViewById(R.id.cityEdit)
        currencyView = findViewById(R.id.currencyView)
        infoView = findViewById(R.id.infoView)
        val currentCostView: View = findViewById(R.id.currentCostView)
        editContainer = findViewById(R.id.editContainer)
        checkOnlyView = findViewById(R.id.check_only_view)

        priceEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // Every edit stores the raw text, including an empty string, as the price.
                    viewData.price = editable.toString()
                }
            })

        //Автодоплет городов
        cityAdapter = SecureDeliveryCityAutoSuggestAdapter(
            context as Activity,
            R.layout.city_item_text_view
        )
        cityEdit.setAdapter(cityAdapter)

        cityHandler = SecureDeliveryCityAutoSuggestHandler(getContext(),object : ListActionCallback {
            override fun onEvent(query: String?, onCities: MutableList<Any?>, showErrorMessage:Boolean) {

                // The adapter is rebuilt from scratch on every result, keeping only city entries.
                cityAdapter.clear()
                cityAdapter.addAll(onCities.filterIsInstance<EntitySecureDeliveryAutoCompleteCity>())

                val queryStr = query ?: ""

                if (!showErrorMessage) {
                    // Filtering with the query refreshes the dropdown for the current text.
                    cityAdapter.filter.filter(queryStr, cityEdit)
                    if(onCities.isNotEmpty()) {
                        for (city in onCities) {
                            // The first entry whose name equals the typed text ignoring case wins:
                            // typing "Omsk" against an entry named "omsk" stores its id and closes
                            // the dropdown.
                            city as EntitySecureDeliveryAutoCompleteCity
                            if (cityEdit.text.toString()
                                    .lowercase() == city.asString?.lowercase()
                            ) {
                                cityEdit.dismissDropDown()
                                viewData.cityId = city.id
                                break
                            }
                        }
                    }
                }
                else {
                    // In error mode, the first entry's asString carries the text shown in the
                    // dialog.
                    DialogUtils.showMessage(
                            (onCities[0] as EntitySecureDeliveryAutoCompleteCity).asString.toString(),
                        getContext())
                }

                cityAdapter.notifyDataSetChanged()
            }
        })

        cityEdit.onItemClickListener = ItemClickDispatcher(this, 1)
        cityEdit.addTextChangedListener(
            CityAutoSuggestWatcher(
                object : LogSink {
                    override fun write(text: String) {
                        // Lookups run only while the field has focus, so setText calls made while
                        // it is unfocused, such as from cityOriginName, start no request.
                        if (cityEdit.isFocused) {
                            cityAdapter.query = text.lowercase(Locale.getDefault())
                            cityHandler.findCitiesByInput(deliveryId!!, text, request)
                        }
                    }

                    // Resets the chosen city to "0" and empties the suggestions.
                    override fun flush() {
                        viewData.cityId = "0"
                        cityAdapter.query = "".lowercase(Locale.getDefault())
                        cityEdit.dismissDropDown()
                        cityAdapter.clear()
                    }
                })
        )
        checkbox.setOnClickListener {
            // The toggle goes through the checked setter so the edit area follows, then the new
            // state and viewId are copied into viewData.
            checked = !checked
            viewData.checked = checked
            viewData.viewName = viewId

            // The city field gets focus, and its suggestions are shown only when the row has just
            // been checked.
            cityEdit.requestFocus()
            if (checked) cityEdit.showDropDown()
            else cityEdit.dismissDropDown()
        }

        (context as MainActivity).rxBusSession.subscribeEvent("common_delivery_address_selected",
            { cityCode: String ->
                if(cityCode.isNotBlank()) cityId = cityCode
            })
    }
}
