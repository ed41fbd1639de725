/*
 * A form row built from a checkbox that shows or hides an edit area holding either a price field
 * or a tappable city autocomplete field, plus an info text and a disabler overlay. User input is
 * written straight into viewData: price, checked state, cityId, cityName and pointId. City typing
 * flows from CityAutoSuggestWatcher to handler.findCitiesByInput, then to onResponse, which
 * refills the adapter and calls applyFilter. applyFilter either shows a message or filters the
 * list and looks for an exact name match that sets cityId. An address picked elsewhere arrives on
 * the activity's rx bus and fills the city field. The constructor casts the context to
 * MainActivity, so any other context throws ClassCastException.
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
import androidx.core.view.isGone
import androidx.core.view.isVisible

import ru.zentevia.R
import ru.zentevia.fragment.cart.delivery.SelectDeliveryAddressFragment
import ru.zentevia.fragment.cart.delivery.map.AddressPoint
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.registration.CityAutoSuggestWatcher
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryCityAutoSuggestAdapter
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryCityAutoSuggestHandler
import ru.zentevia.server.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.toJson

class CheckboxWithEditFieldAndItemsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) :
  ConstraintLayout(context, attrs, defStyleAttr) {
  var root: View
  var checkbox: CheckBox
  private val cityField: ConstraintLayout
  private val priceField: ConstraintLayout
  var priceEdit: EditText
  var cityEdit: AutoCompleteTextView
  var disabler: View
  private val currencyTextView: TextView
  private val textView: TextView
  private val dataContainer: View
  var editContainer: View
  private val allContainer: View
  private var adapter: SecureDeliveryCityAutoSuggestAdapter? = null
  private var handler: SecureDeliveryCityAutoSuggestHandler? = null
  /**
   * Listeners and the cityOriginId setter write here, so it must be assigned before user input or
   * before cityOriginId is set; earlier access throws UninitializedPropertyAccessException.
   */
  lateinit var viewData: PayDeliveryFragmentContract.View.CheckBoxWithEditFieldAndItemsViewData

  var currency: String = ""
    set(value) {
      field = value
      currencyTextView.text = value
    }

  /**
   * Until a value is set, cityField has no click listener. The listener calls the pressed field at
   * click time, so each later assignment replaces what runs.
   */
  var pressed: () -> Unit = {}
    set(value) {
      field = value
      cityField.setOnClickListener { pressed() }
    }

  /**
   * Runs after a dropdown pick, once viewData.cityId and cityName are already updated.
   */
  var selected: () -> Unit = {}

  var info: String = ""
    set(value) {
      field = value
      // An empty value hides the text and a non-empty value shows it again.
      textView.isGone = value.isEmpty()
      textView.text = field
    }

  var hint: String = ""
    set(value) {
      field = value
      priceEdit.hint = value
      cityEdit.hint = value
    }

  var checked: Boolean = true
    set(value) {
      field = value
      checkbox.isChecked = value
      editContainer.isVisible = value
    }

  var enable: Boolean = true
    set(value) {
      field = value
      disabler.isVisible = !value
    }

  /**
   * The two fields are exclusive: true shows the city field and hides the price field, and false
   * does the reverse.
   */
  var asAction: Boolean = true
    set(value) {
      field = value
      cityField.isVisible = value
      priceField.isGone = value
    }

  var title: String = ""
    set(value) {
      field = value
      checkbox.text = value
    }

  var onlyCheck: Boolean = false
    set(value) {
      field = value
      allContainer.isVisible = !value
    }

  var cityId: String = "0"

  /**
   * The value reaches viewData only when it is non-empty and enable is true. Set enable first:
   * with enable false, viewData.cityId keeps its previous value.
   */
  var cityOriginId : String = "0"
    set(value) {
      field = value
      if (value.isNotEmpty()&&enable) {
        viewData.cityId = value
      }
    }

  var cityName: String = ""
    set(value) {
      field = value
    }

  /**
   * A non-empty name also fills cityEdit. The watcher only searches while cityEdit is focused, so
   * this setText starts no request unless the field has focus.
   */
  var cityOriginName: String = ""
    set(value) {
      field = value
      if (value.isNotEmpty()) {
        cityName = value
        cityEdit.setText(value)
      }
    }


  var request = ""

  var viewId = ""

  init {
    View.inflate(context, R.layout.layout_checkbox_with_edit_field_block, this)
    root = findViewById(R.id.parentContainer)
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

    // Swallows clicks so the views under the disabler stay inactive.
    disabler.setOnClickListener { }

    priceEdit.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      // Copies the whole text on every edit, so clearing the field stores an empty string.
      override fun afterTextChanged(s: Editable?) {
        viewData.price = s.toString()
      }
    })

    adapter = SecureDeliveryCityAutoSuggestAdapter(context as Activity, R.layout.item_spinner_dropdown)

    cityEdit.setAdapter(adapter)

    handler = SecureDeliveryCityAutoSuggestHandler(
      context,
      object : SecureDeliveryCityAutoSuggestHandler.SecureDeliveryCityAutoSuggestHandlerListener {
        override fun onResponse(
          input: String?,
          autoCompleteCities: MutableList<EntitySecureDeliveryAutoCompleteCity>,
          notFound: Boolean,
        ) {
          // Each response replaces the adapter contents rather than appending to them.
          adapter!!.clear()
          adapter!!.addAll(autoCompleteCities)
          applyFilter(notFound, input ?: "", autoCompleteCities)
          adapter!!.notifyDataSetChanged()
        }
      })

    cityEdit.onItemClickListener = object : AdapterView.OnItemClickListener {
      override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Uses "0", the same no-city value set on deletion, when the adapter or the item id is
        // null.
        viewData.cityId = adapter?.getItem(position)?.id ?: "0"
        viewData.cityName = cityEdit.text.toString()
        selected()
      }
    }

    cityEdit.addTextChangedListener(CityAutoSuggestWatcher(object :
      CityAutoSuggestWatcher.CityAutoSuggestWatcherListener {

      // Clearing the text drops the chosen city and empties the suggestions.
      override fun onTextDeleted() {
        viewData.cityId = "0"
        adapter!!.query = ""
        cityEdit.dismissDropDown()
        adapter!!.clear()
      }

      override fun onTextChanged(input: String) {
        // Only user edits in a focused field reach the server; programmatic setText calls skip the
        // search.
        if (cityEdit.isFocused) {
          adapter!!.query = input
          handler!!.findCitiesByInput(input, request)
        }
      }
    }))

    // Sets visibility and viewData directly instead of going through the checked setter, which
    // would reassign checkbox.isChecked.
    checkbox.setOnClickListener {
      editContainer.isVisible = checkbox.isChecked
      viewData.checked = checkbox.isChecked
    }

    (context as MainActivity).rxBusSession.listen(
      SelectDeliveryAddressFragment.COMMON_DELIVERY_ADDRESS_SELECTED,
    ) { point: AddressPoint? ->
      point?.also {
        // Focus is cleared before setText so the watcher's isFocused check stops the label from
        // starting a city search.
        viewData.pointId = it.toJson()
        cityEdit.clearFocus()
        root.requestFocus()
        cityEdit.setText(it.label)
        cityEdit.dismissDropDown()
      }
    }

  }

  fun applyFilter(
    notFound: Boolean,
    input: String,
    autoCompleteCities: MutableList<EntitySecureDeliveryAutoCompleteCity>,
  ) {
    // When notFound is set, the first entry's text is shown as a dialog message and no filtering
    // runs.
    if (notFound) {
      DialogUtils.showMessage(
        autoCompleteCities[0].asString.toString(),
        context
      )
    } else {
      applyCityFilter(input, autoCompleteCities)

    }

  }

  fun applyCityFilter(input: String, autoCompleteCities: MutableList<EntitySecureDeliveryAutoCompleteCity>) {
    // cityEdit is passed as the filter listener, so the dropdown updates when filtering finishes.
    adapter!!.filter.filter(input, cityEdit)
    if (autoCompleteCities.isNotEmpty()) {
      findFullMatchInArray(autoCompleteCities)
    }
  }

  /**
   * Filters the adapter by the given message text instead of user input.
   */
  fun applyCityNotFoundFilter(message: String) {
    adapter!!.filter.filter(message, cityEdit)
  }

  /**
   * The comparison ignores case and the first match wins. For example, typed text "moscow" matches
   * a city whose asString is "Moscow", which sets its id. A null asString never matches.
   */
  fun findFullMatchInArray(cities: MutableList<EntitySecureDeliveryAutoCompleteCity>) {
    for (city in cities) {
      if (cityEdit.text.toString().toLowerCase() == (city.asString?.toLowerCase())) {
        insertCityName(city)
        return
      }
    }
  }

  /**
   * Only the id is stored; the text in cityEdit and viewData.cityName stay as they are.
   */
  fun insertCityName(city: EntitySecureDeliveryAutoCompleteCity) {
    cityEdit.dismissDropDown()
    viewData.cityId = city.id
  }

  fun matchNotFoundClearCityName() {
    // "0" is the same no-city value used after text deletion.
    viewData.cityId = "0"
  }
}
