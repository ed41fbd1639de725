/*
 * Collects a seller's delivery geography, delivery methods and free-shipping rule, then saves them
 * as a new delivery template. onViewCreated wires the spinners and buttons and calls
 * lmService.getCountries, whose reply sets the currency, fills countryList and builds the
 * geography spinner items. The save button first sends the geo scope and method ids through
 * setDeliveryGeo. Only when that succeeds does saveTemplate turn the form into JSON with
 * prepareInfo and call createDeliveryTemplate, then return to the previous screen with the result.
 * Extra country rows are CityDeliveryView children tagged with their Country, and isCountryAdded
 * and prepareInfo read those tags back.
 */
package ru.zentevia.fragment.shop.edit.delivery

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.settings.feed.CommonSpinnerAdapter
import ru.zentevia.fragment.shop.edit.delivery.model.CountriesResponse
import ru.zentevia.fragment.shop.edit.delivery.model.Country
import ru.zentevia.fragment.shop.edit.delivery.model.CreateTemplateResponse
import ru.zentevia.fragment.shop.edit.delivery.model.SetDeliveryGeoResponse
import ru.zentevia.fragment.shop.edit.delivery.router.CloseListener
import ru.zentevia.persisted.User
import ru.zentevia.server.lmService
import ru.zentevia.ui.view.CityDeliveryView
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.dpToPx
import server.ResponseType

class CreateWorkDeliveryStepFragment : Fragment(), NamedFragmentCallback {

  override fun isRootScreen(): Boolean = false
  override fun notifyBackPressed() {}
  override fun canShowToolbarShadow(): Boolean = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_choose_delivery_variants, container, false)
  }

  /**
   * These are ids of geography spinner items, not positions. The list is ALL(1), OWN_COUNTRY(2)
   * when an own country is found, and OWN_CITY(3), so without an own country the city item sits at
   * position 1.
   */
  internal val DELIVERY_OWN_COUNTRY = 2L
  internal val DELIVERY_OWN_CITY = 3L
  private val DELIVERY_ALL_COUNTRIES = 1L

  /**
   * These are ids of the free-shipping items, which are always added in this order, so each item's
   * position is its id minus 1; the free-shipping listener depends on that.
   */
  private val FREESHIP_PICKUP = 1L
  private val FREESHIP_ALL_PURCHASES = 2L
  private val FREESHIP_START_PRICE = 3L

  /**
   * Filled only from data.countries of the countries reply and empty until the reply arrives, so
   * the add-country button does nothing before then.
   */
  internal var countryList: MutableList<Country> = mutableListOf()
  /**
   * Stays empty until the countries reply, and is applied to every country row added later.
   */
  private var currency: String = ""

  @SuppressLint("SetTextI18n")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val freeShipSpinner = view.findViewById<AppCompatSpinner>(R.id.free_delivery_start_price_input_label)
    val deliverySpinner = view.findViewById<AppCompatSpinner>(R.id.delivery_settings_type)

    val freeShipEditText = view.findViewById<EditText>(R.id.free_delivery_start_price_input)
    val currencyLabel = view.findViewById<TextView>(R.id.free_delivery_start_price_currency)

    val deliveryAdd = view.findViewById<View>(R.id.delivery_add)
    val deliveryToOtherCountriesBlock = view.findViewById<View>(R.id.delivery_to_other_countries_block)
    val deliveryToAdditionalCountries = view.findViewById<View>(R.id.delivery_other_countries_container)
    val deliveryOtherCountries = view.findViewById<View>(R.id.delivery_other_countries)


    val deliveryToOwnCountry = view.findViewById<CityDeliveryView>(R.id.delivery_to_own_country)
    val progressBar = view.findViewById<View>(R.id.progress_bar)
    val ownCityHeader = view.findViewById<TextView>(R.id.own_city_header)
    val courierCheckbox = view.findViewById<CityDeliveryView>(R.id.courier_for_any_address_checkbox)
    val deliverySaveButton = view.findViewById<View>(R.id.delivery_save_button)

    val deliveryMoreButton = view.findViewById<View>(R.id.delivery_more_button)
    deliveryMoreButton.setOnClickListener {
      // Either menu item closes the screen and tells the target fragment not to publish.
      val contextThemeWrapper = ContextThemeWrapper(this.context, R.style.PopupMenu)
      val popupMenu = PopupMenu(contextThemeWrapper, deliveryMoreButton)
      popupMenu.setOnMenuItemClickListener {
        (activity as? MainActivity)?.onBackPressed()
        (targetFragment as? CloseListener)?.onCloseWithBundle(bundleOf("publish" to false))
        false
      }
      popupMenu.inflate(R.menu.menu_work_edit_more)
      popupMenu.show()

    }

    deliverySaveButton.setOnClickListener {
      progressBar.visibility = View.VISIBLE
      // geo scope code expected by setDeliveryGeo
      val geoMethod = when ((deliverySpinner.selectedItem as? SimpleAdapterItem ?: run { progressBar.visibility = View.GONE; return@setOnClickListener }).id) {
        DELIVERY_OWN_CITY -> 1
        DELIVERY_OWN_COUNTRY -> 2
        else -> 4
      }
      val cityDeliveryPostalView = view.findViewById<CityDeliveryView>(R.id.postal_service_checkbox)
      val deliveryFreeLocalPickup = view.findViewById<CheckBox>(R.id.free_pickup_checkbox)
      val deliveryCourier = view.findViewById<CityDeliveryView>(R.id.courier_for_any_address_checkbox)

      // Ids are collected in a fixed order: 103 for the postal row, 101 for free pickup, 202 for
      // courier. With postal and courier checked, the array is [103, 202].
      val deliveryMethodsIds = mutableListOf<Int>()
      if (cityDeliveryPostalView.isChecked) {
        deliveryMethodsIds.add(103)
      }
      if (deliveryFreeLocalPickup.isChecked) {
        deliveryMethodsIds.add(101)
      }
      if (deliveryCourier.isChecked) {
        deliveryMethodsIds.add(202)
      }

      // The template is saved only after the geo call succeeds, and the progress bar stays visible
      // until saveTemplate finishes. If the geo call fails, only the progress bar is hidden.
      lmService.setDeliveryGeo(geoMethod, deliveryMethodsIds.toTypedArray())
        .consume({ result: SetDeliveryGeoResponse, responseType: ResponseType ->
          saveTemplate(view)
        }, {
          progressBar.visibility = View.GONE
        })
    }

    courierCheckbox.isChecked = false

    deliveryAdd.setOnClickListener {
      if (countryList.isNotEmpty()) {
        // activity!! throws if the fragment is no longer attached when the button is tapped.
        DialogUtils.showSearchInListDialog(activity!!, getString(R.string.choose_country), countryList, object : DialogUtils.SearchInListListener<Country> {
          override fun onSelected(item: Country) {
            // A country that is already shown, whether as the own-country row or as an added row,
            // is ignored by addCountryDelivery.
            addCountryDelivery(view, item)
          }

          override fun onClose() {}
        })
      }
    }

    val city = User.getCity()
    ownCityHeader.text = "Доставка по своему городу: $city"

    // The adapter starts empty and gets its items only when the countries reply arrives, so the
    // selection here has nothing to select yet.
    val deliveryTypesAdapter = CommonSpinnerAdapter<SimpleAdapterItem>(view.context)
    deliverySpinner.adapter = deliveryTypesAdapter
    deliverySpinner.setSelection(0)

    deliverySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The own-city case hides only the outer block and leaves the inner views as they were, so
        // the other two branches set every inner view again. Switching from all countries to own
        // country hides the add button, the extra rows and the other-countries row.
        when((deliveryTypesAdapter.getItem(position) as SimpleAdapterItem).id) {
          DELIVERY_ALL_COUNTRIES -> {
            deliveryToOtherCountriesBlock.visibility = View.VISIBLE
            deliveryToAdditionalCountries.visibility = View.VISIBLE
            deliveryOtherCountries.visibility = View.VISIBLE
            deliveryAdd.visibility = View.VISIBLE
          }
          DELIVERY_OWN_COUNTRY -> {
            deliveryToOtherCountriesBlock.visibility = View.VISIBLE
            deliveryAdd.visibility = View.GONE
            deliveryToAdditionalCountries.visibility = View.GONE
            deliveryOtherCountries.visibility = View.GONE
          }
          DELIVERY_OWN_CITY -> {
            deliveryToOtherCountriesBlock.visibility = View.GONE
          }
        }
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
      }
    }

    lmService.getCountries().consume({ result: CountriesResponse, responseType: ResponseType ->
      currency = result.currencyData.ch
      updateCurrencyLabelForPrice(view, currency)

      // The own country is the one with current == 1, looked up first in countries and then in
      // mainCountries. If several match, the last one wins.
      var ownCountry: Country? = null
      result.data?.let {data ->
        data.countries?.let {
          for(country in it) {
            if (country.current == 1) {
              ownCountry = country
            }
          }
        }
      }
      if (ownCountry == null) {
        result.data?.let { data ->
          data.mainCountries?.let {
            for(country in it) {
              if (country.current == 1) {
                ownCountry = country
              }
            }
          }
        }
      }


      progressBar.visibility = View.GONE
      // "All countries" is always first, the own-country item is added only for a found country
      // with a non-zero id, and the city item is always last. Example: no own country gives
      // [ALL(1), CITY(3)].
      val adapterItemList = mutableListOf(*arrayOf(SimpleAdapterItem(DELIVERY_ALL_COUNTRIES, "Во все страны")))
      if(ownCountry != null) {
        if(ownCountry!!.id != 0L) {
          adapterItemList.add(SimpleAdapterItem(DELIVERY_OWN_COUNTRY, "По стране - ${ownCountry!!.name}"))
          // The tag lets isCountryAdded refuse adding the own country again, and the row's text
          // names it as postal delivery.
          deliveryToOwnCountry.tag = ownCountry
          deliveryToOwnCountry.text = "${ownCountry!!.title} (Почтовая служба)"
        } else {
          deliveryToOwnCountry.visibility = View.GONE
        }
      } else {
        deliveryToOwnCountry.visibility = View.GONE
      }

      adapterItemList.add(SimpleAdapterItem(DELIVERY_OWN_CITY, "По городу - $city"))
      deliveryTypesAdapter.clear()
      deliveryTypesAdapter.addAll(adapterItemList)
      deliveryTypesAdapter.notifyDataSetChanged()

      result.data?.let { data ->
        data.countries?.let {
          // The list is replaced only when the reply carries countries; otherwise the earlier
          // contents stay.
          countryList.clear()
          countryList.addAll(it)
        }
      }
    }, {
      progressBar.visibility = View.GONE
    })

    val freeShipAdapter = CommonSpinnerAdapter<SimpleAdapterItem>(view.context)
    freeShipAdapter.addAll(SimpleAdapterItem(FREESHIP_PICKUP, "Самовывоз"),
            SimpleAdapterItem(FREESHIP_ALL_PURCHASES, "Любые покупки"),
            SimpleAdapterItem(FREESHIP_START_PRICE, "На сумму от"))
    freeShipSpinner.adapter = freeShipAdapter
    freeShipSpinner.setSelection(0)

    freeShipSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Positions are compared with id minus 1, which holds because the item order is fixed.
        // Example: position 2 equals FREESHIP_START_PRICE-1, so the amount field and its currency
        // label are shown.
        when (position.toLong()) {
          FREESHIP_ALL_PURCHASES-1 -> {
            freeShipEditText.visibility = View.GONE
            currencyLabel.visibility = View.GONE

          }
          FREESHIP_PICKUP-1 -> {
            freeShipEditText.visibility = View.GONE
            currencyLabel.visibility = View.GONE
          }
          FREESHIP_START_PRICE-1 -> {
            freeShipEditText.visibility = View.VISIBLE
            currencyLabel.visibility = View.VISIBLE

          }
        }
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
      }
    }
  }

  /**
   * Only direct CityDeliveryView children of the two containers are updated; views nested deeper
   * are not reached.
   */
  private fun updateCurrencyLabelForPrice(view: View, currency: String) {
    val ownCityContainer = view.findViewById<ViewGroup>(R.id.own_city_block_content)
    for(ownCityChild in 0 until ownCityContainer.childCount) {
      if (ownCityContainer.getChildAt(ownCityChild) is CityDeliveryView) {
        val cityDeliveryView = ownCityContainer.getChildAt(ownCityChild) as CityDeliveryView
        cityDeliveryView.updateCurrencyLabel(currency)
      }
    }

    val freeShipCurrencyLabel = view.findViewById<TextView>(R.id.free_delivery_start_price_currency)
    freeShipCurrencyLabel.text = currency

    val otherCountriesContainer = view.findViewById<ViewGroup>(R.id.delivery_to_other_countries_content)
    for(otherCountriesChild in 0 until otherCountriesContainer.childCount) {
      val childView = otherCountriesContainer.getChildAt(otherCountriesChild)
      if (childView is CityDeliveryView) {
        childView.updateCurrencyLabel(currency)
      }

    }
  }

  /**
   * Countries match by id against the own-country row's tag and the tag of each added row. Once a
   * match is found, later children no longer change the result.
   */
  private fun isCountryAdded(rootView: View, country: Country): Boolean {
    val additionalDeliveryList = rootView.findViewById<LinearLayout>(R.id.delivery_other_countries_container)
    val deliveryToOwnCountry = rootView.findViewById<View>(R.id.delivery_to_own_country)
    if(deliveryToOwnCountry.tag != null && deliveryToOwnCountry.tag is Country && (deliveryToOwnCountry.tag as Country).id == country.id) {
      return true
    }
    var contains = false
    for (i in 0 until additionalDeliveryList.childCount) {
      val v = additionalDeliveryList.getChildAt(i)
      if (!contains) {
        contains = v.tag != null && v.tag is Country && (v.tag as Country).id == country.id
      }
    }
    return contains
  }

  /**
   * Duplicates are dropped. Each new row fills the width with margins of 8dp left, 16dp right and
   * 6dp top, starts checked, shows the current currency and goes at the end of the container.
   */
  internal fun addCountryDelivery(rootView: View, country: Country) {
    if(isCountryAdded(rootView, country)) {
      return
    }
    val containerList = rootView.findViewById<LinearLayout>(R.id.delivery_other_countries_container)
    val newCountryDelivery = CityDeliveryView(rootView.context)
    val newCountryDeliveryParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    newCountryDeliveryParams.leftMargin = dpToPx(rootView.context, 8f)
    newCountryDeliveryParams.rightMargin = dpToPx(rootView.context, 16f)
    newCountryDeliveryParams.topMargin = dpToPx(rootView.context, 6f)
    newCountryDelivery.layoutParams = newCountryDeliveryParams
    newCountryDelivery.tag = country
    newCountryDelivery.text = "${country.title} (Почтовая служба)"
    newCountryDelivery.isChecked = true
    newCountryDelivery.updateCurrencyLabel(currency)
    containerList.addView(newCountryDelivery, containerList.childCount)

    // The row's remove action takes it out of the same container, so prepareInfo no longer sees
    // it.
    newCountryDelivery.setRemoveAction {
      containerList.removeView(it)
    }
  }

  override fun onResumeFragment() {}

  @SuppressLint("CheckResult")
  private fun prepareInfo(rootView: View): String {
    // Both casts expect the spinners to have a SimpleAdapterItem selected; otherwise they throw.
    val freeShipSpinnerSelectedItem = rootView.findViewById<AppCompatSpinner>(R.id.free_delivery_start_price_input_label).selectedItem as SimpleAdapterItem
    val freeShipStartPriceText = rootView.findViewById<EditText>(R.id.free_delivery_start_price_input).text.toString().trim()

    val deliverySpinnerSelectedItem = rootView.findViewById<AppCompatSpinner>(R.id.delivery_settings_type).selectedItem as SimpleAdapterItem
    val deliveryFreeLocalPickup = rootView.findViewById<CheckBox>(R.id.free_pickup_checkbox)

    // This flag is true only for the "from an amount" free-shipping option, and it is passed with
    // every method and rule below.
    val applyToPickup = freeShipSpinnerSelectedItem.id == FREESHIP_START_PRICE
    val deliveryMethods = mutableListOf<TemplateDeliveryMethod>()

    val postalCheckbox = rootView.findViewById<CityDeliveryView>(R.id.postal_service_checkbox)
    if(postalCheckbox.isChecked) {
      // Each method carries a method id and the row's price, and passes 0f and the pickup flag to
      // TemplateDeliveryMethod.
      deliveryMethods.add(TemplateDeliveryMethod(103, postalCheckbox.getPrice(), 0f, applyToPickup))
    }

    val deliveryToOwnCountry = rootView.findViewById<CityDeliveryView>(R.id.delivery_to_own_country)
    // Own-country postal delivery (method id 1) is included only when the geography is not the own
    // city and the row is both visible and checked.
    val needOwnCountry = deliverySpinnerSelectedItem.id != DELIVERY_OWN_CITY && deliveryToOwnCountry.visibility == View.VISIBLE && deliveryToOwnCountry.isChecked
    if(needOwnCountry) {
      deliveryMethods.add(TemplateDeliveryMethod(1, deliveryToOwnCountry.getPrice(), 0f, applyToPickup))
    }

    val deliveryServiceCheckbox = rootView.findViewById<CityDeliveryView>(R.id.courier_for_any_address_checkbox)
    if(deliveryServiceCheckbox.isChecked) {
      deliveryMethods.add(TemplateDeliveryMethod(202, deliveryServiceCheckbox.getPrice(), 0f, applyToPickup))
    }

    val additionalRules = mutableListOf<TemplateToponymDeliveryMethod>()

    // Toponym rules are built only for the all-countries choice. There is one rule with id 0 for
    // the other-countries row, then one rule per checked added row that uses its country's id.
    if(deliverySpinnerSelectedItem.id == DELIVERY_ALL_COUNTRIES) {
      val deliveryToOtherCountries = rootView.findViewById<CityDeliveryView>(R.id.delivery_other_countries)
      if(deliveryToOtherCountries.isChecked) {
        additionalRules.add(TemplateToponymDeliveryMethod(0, 4, 3, deliveryToOtherCountries.getPrice(), 0f, applyToPickup))
      }

      val additionalCountries = rootView.findViewById<LinearLayout>(R.id.delivery_other_countries_container)

      for(i in 0 until additionalCountries.childCount) {
        val cityDeliveryView = additionalCountries.getChildAt(i)
        if(cityDeliveryView is CityDeliveryView && cityDeliveryView.isChecked) {
          // Every child of this container is created by addCountryDelivery with a Country tag, so
          // the cast holds for them.
          val country = cityDeliveryView.tag as Country
          additionalRules.add(TemplateToponymDeliveryMethod(country.id, 5, 3, cityDeliveryView.getPrice(), 0f, applyToPickup))
        }
      }

    }

    // Free-shipping modes map as pickup to 0, all purchases to 1 and from-amount to 2. The amount
    // is read with a comma accepted as the decimal sign: "12,5" gives 12.5, and empty or
    // unparsable text such as "1 500" gives 0.
    val data = TemplateInformation(
      "Новый шаблон",
      when(freeShipSpinnerSelectedItem.id) {
        FREESHIP_ALL_PURCHASES -> 1
        FREESHIP_START_PRICE -> 2
        else -> 0
      },
      if(freeShipStartPriceText.isEmpty()) 0f else freeShipStartPriceText.replace(',', '.').toFloatOrNull() ?: 0f,
      deliverySpinnerSelectedItem.id == DELIVERY_ALL_COUNTRIES,
      deliveryFreeLocalPickup.isChecked,
      deliveryMethods.toTypedArray(),
      additionalRules.toTypedArray()
    )

    // The JSON field names come from TemplateInformation and its nested classes as Gson serializes
    // them.
    return Gson().toJson(data)
  }

  /**
   * On success the screen is popped and the target gets the new template id, or 0 if the reply has
   * none, with publish set to true. The progress bar is hidden whether the call succeeds or fails.
   */
  internal fun saveTemplate(rootView: View) {
    val progressBar = rootView.findViewById<View>(R.id.progress_bar)
    lmService.createDeliveryTemplate(prepareInfo(rootView)).consume( { result: CreateTemplateResponse, responseType: ResponseType ->
      activity?.onBackPressed()
      (targetFragment as? CloseListener)?.onCloseWithBundle(bundleOf("tpl_id" to (result.data?.tplId ?: 0L), "publish" to true))
      progressBar.visibility = View.GONE
    }, {
      progressBar.visibility = View.GONE
    })
  }

  /**
   * Both the analytics name and the screen title are the same fixed Russian string.
   */
  override fun getAnalyticFragmentName(context: Context?): String = "Способы доставки"
  override fun getFragmentName(context: Context?): String = "Способы доставки"

  override fun hasNotEndedActions(): Boolean = false
}
