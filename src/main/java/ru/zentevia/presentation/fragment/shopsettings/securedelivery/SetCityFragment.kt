/*
 * Lets the user pick a city for a delivery service through an autocomplete field and enables the
 * city button when a city id is selected. Arguments read in onCreate seed the field, the caption
 * and the lookup parameters. Typed text goes through CityAutoSuggestWatcher to the suggest
 * handler, whose ListActionCallback refills the adapter and auto-selects an exact case-insensitive
 * match. selectedCityId is the shared state: an exact match or a prefilled cityOrigin sets it, and
 * a failed match or the watcher's flush clears it and disables the button. Clicks on the button
 * and on list items go to FragmentClickListener and ItemClickDispatcher.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.util.Locale
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.networking.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity
import ru.zentevia.domain.usecase.safePurchase.ActivateSafePurchaseUseCase
import ru.zentevia.domain.usecase.safePurchase.ConnectDeliveryServiceUseCase
import ru.zentevia.domain.usecase.safePurchase.ConnectSafePurchaseUseCase
import ru.zentevia.presentation.fragment.registration.CityAutoSuggestWatcher
import unnamed.ItemClickDispatcher
import unnamed.ListActionCallback
import unnamed.LogSink
import unnamed.ToolbarHost

class SetCityFragment : Fragment(), ToolbarHost {
    /**
     * ConnectCityAction navigates through this; while it is null, no fragment is opened.
     */
    @JvmField internal var mainActivity: MainActivity? = null

    /**
     * Passed to the city lookup and to connectDeliveryService; defaults to 1 when the argument is
     * missing.
     */
    internal var deliveryId = 0
    /**
     * An empty string means no city is selected; each path here that empties it also disables the
     * button.
     */
    @JvmField internal var selectedCityId = ""
    private var city = ""
    private var captionText = ""
    private var citiesRequest = ""
    private var cityOrigin = ""
    private var cityId = ""

    private lateinit var cityEdit: AutoCompleteTextView
    internal lateinit var button: Button
    private lateinit var caption: TextView
    internal lateinit var buttonToggler: ButtonToggler
    internal lateinit var suggestAdapter: SecureDeliveryCityAutoSuggestAdapter
    private lateinit var suggestHandler: SecureDeliveryCityAutoSuggestHandler

    internal val activateSafePurchaseUseCase: Lazy<ActivateSafePurchaseUseCase> =
        KoinJavaComponent.inject(ActivateSafePurchaseUseCase::class.java)
    internal val connectSafePurchaseUseCase: Lazy<ConnectSafePurchaseUseCase> =
        KoinJavaComponent.inject(ConnectSafePurchaseUseCase::class.java)
    internal val connectDeliveryServiceUseCase: Lazy<ConnectDeliveryServiceUseCase> =
        KoinJavaComponent.inject(ConnectDeliveryServiceUseCase::class.java)


    override fun resolveTitle(context: Context?): String {
        return context?.getString(R.string.str_secure_purchase_city_lable) ?: ""
    }

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun isBackEnabled(): Boolean = false

    override fun isFilterVisible(): Boolean = false

    override fun isSearchVisible(): Boolean = false

    override fun getSubtitle(): String = ""

    override fun getLastSearchTab(): LastSelectedSearchTab? = LastSelectedSearchTab.WORKS

    override fun resetToolbar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key or null value gives the default, while a value of another type throws
        // ClassCastException.
        deliveryId = arguments?.get("deliveryId") as Int? ?: 1
        city = arguments?.get("city") as String? ?: ""
        captionText = arguments?.get("captionText") as String? ?: ""
        citiesRequest = arguments?.get("citiesRequest") as String? ?: ""
        cityOrigin = arguments?.get("cityOrigin") as String? ?: ""
        cityId = arguments?.get("cityId") as String? ?: ""
        // Keeps this instance, and so its fields, across configuration changes; the views are
        // still recreated and rebound in onViewCreated.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_set_city, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cityEdit = view.findViewById(R.id.add_city_autocomplete)
        button = view.findViewById(R.id.city_button)
        caption = view.findViewById(R.id.caption)

        // Starts disabled; the cityOrigin branch below or an exact suggestion match turns it back
        // on.
        button.isEnabled = false
        caption.text = captionText

        suggestAdapter = SecureDeliveryCityAutoSuggestAdapter(activity, R.layout.dropdown_item)
        buttonToggler = ButtonToggler(this)

        button.setOnClickListener(FragmentClickListener(this, 0))

        // setText runs before the adapter and text watcher are attached, so this prefill starts no
        // lookup and no flush. A plain city only fills the text and leaves the button off, while
        // cityOrigin also restores cityId; for example, an empty city, cityOrigin "Omsk" and
        // cityId "7" give the text Omsk, a selection of "7" and an enabled button.
        if (city.isNotEmpty()) {
            cityEdit.setText(city)
        } else if (cityOrigin.isNotEmpty()) {
            cityEdit.setText(cityOrigin)
            selectedCityId = cityId
            button.isEnabled = true
        }

        cityEdit.setAdapter(suggestAdapter)
        suggestHandler = SecureDeliveryCityAutoSuggestHandler(requireContext(), object : ListActionCallback {
            override fun onEvent(text: String?, rawItems: List<*>?, status: Boolean) {
                // Items that are not cities are dropped, and a null list becomes empty.
                val items = rawItems.orEmpty().filterIsInstance<EntitySecureDeliveryAutoCompleteCity>()
                suggestAdapter.clear()
                suggestAdapter.addAll(items)
                val str = text ?: ""

                // When status is true, the items are still added, but the filter runs on the
                // not-found string, and only while the fragment has a context.
                if (!status) {
                    suggestAdapter.filter.filter(str, cityEdit)
                    if (items.isNotEmpty()) {
                        // Select the suggestion whose text matches the typed city exactly
                        for (item in items) {
                            // Both sides use locale-invariant lowercase(), so typed "omsk" matches
                            // an item "Omsk"; an item whose getAsString is null never matches.
                            if (cityEdit.text.toString().lowercase() == item.getAsString()?.lowercase()) {
                                cityEdit.dismissDropDown()
                                selectedCityId = item.getId()
                                // A match with an empty id counts as no selection.
                                if (selectedCityId == "") buttonToggler.disableButton() else button.isEnabled =
                                    true
                                suggestAdapter.notifyDataSetChanged()
                                return
                            }
                        }
                        // Suggestions with no exact match clear the selection, but an empty list
                        // leaves the selection and button state unchanged.
                        selectedCityId = ""
                        buttonToggler.disableButton()
                    }
                } else if (context != null) {
                    // The context check guards getString, which needs an attached fragment.
                    suggestAdapter.filter.filter(this@SetCityFragment.getString(R.string.str_can_not_find_demand_cities), cityEdit)
                }
                suggestAdapter.notifyDataSetChanged()
            }
        })

        cityEdit.onItemClickListener = ItemClickDispatcher(this, 5)

        cityEdit.addTextChangedListener(CityAutoSuggestWatcher(object : LogSink {
            override fun write(text: String) {
                // The query is lowercased with the default locale, then the handler looks up
                // cities for deliveryId with citiesRequest, and its answer returns through the
                // callback above.
                suggestAdapter.query = text.lowercase(Locale.getDefault())
                suggestHandler.findCitiesByInput(deliveryId, text, citiesRequest)
            }

            override fun flush() {
                // Clears the selection, query, dropdown and suggestions and disables the button in
                // one step, so edited text leaves no stale city id behind.
                selectedCityId = ""
                suggestAdapter.query = "".lowercase(Locale.getDefault())
                cityEdit.dismissDropDown()
                suggestAdapter.clear()
                buttonToggler.disableButton()
            }
        }))
    }

    override fun isScrollable(): Boolean = true

    override fun isCollapsed(): Boolean = false

    override fun clearSelection() {}

    override fun isBottomNavVisible(): Boolean = true

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun hideKeyboard() {}
}
