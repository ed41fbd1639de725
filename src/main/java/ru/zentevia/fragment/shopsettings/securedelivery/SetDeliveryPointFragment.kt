/*
 * Lets the user pick a city and a delivery point for secure delivery, then connects the delivery
 * service with them. Typed text goes through CityAutoSuggestWatcher to
 * SecureDeliveryCityAutoSuggestHandler, whose response refills the adapter and runs either the
 * city filter or the not-found filter, and an exact case-insensitive match sets cityId. Choosing a
 * suggestion opens SelectDeliveryAddressFragment, and the point it posts on the rx bus comes back
 * here as pointId. The listener enables the button only when both ids are non-empty, while the
 * origin-city prefill enables it directly. Pressing the button calls the server and then opens
 * SecureDeliveryFragment.
 */
package ru.zentevia.fragment.shopsettings.securedelivery

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.fragment.cart.delivery.SelectDeliveryAddressFragment
import ru.zentevia.fragment.cart.delivery.map.AddressPoint
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.registration.CityAutoSuggestWatcher
import ru.zentevia.server.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity
import ru.zentevia.server.lmService
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.toJson
import java.util.Locale

class SetDeliveryPointFragment : Fragment(), NamedFragmentCallback {

    private lateinit var cityEdit: AutoCompleteTextView
    private lateinit var button: Button
    private lateinit var caption: TextView

    /**
     * cityId and pointId are the values sent to connectDeliveryService; an empty string means not
     * chosen yet, and allFieldsIsEmpty treats either being empty as incomplete.
     */
    protected var cityId: String = ""
    protected var pointId: String = ""
    /**
     * Read from the "deliveryId" argument, defaulting to 1, and passed to the city search, the
     * address screen and the server call.
     */
    var deliveryId = 0
    private var cityName = ""
    private var captionText = ""
    private var citiesRequest = ""
    /**
     * The origin city comes from the "cityOrigin" and "cityId" arguments and is used as a prefill
     * only when no "city" argument was given.
     */
    private var cityOriginName = ""
    private var cityOriginId = ""
    private var requestAction = ""

    private var adapter: SecureDeliveryCityAutoSuggestAdapter? = null
    private var owner: MainActivity? = null
    private var handler: SecureDeliveryCityAutoSuggestHandler? = null
    private var listener: SetCityListener? = null

    // Receives the delivery point picked on the address selection screen
    private val rxBusSession = RxBusSession()
        .listen(SelectDeliveryAddressFragment.DELIVERY_ADDRESS_SELECTED) { point: AddressPoint? ->
            if (point != null) {
                // pointId holds the whole point serialized to JSON, and that string is what
                // connectDeliveryService receives.
                pointId = point.toJson()
                cityEdit.setText(point.label)
                // The button is enabled only if a city id is already set as well; with cityId ""
                // it stays disabled.
                if (allFieldsIsEmpty()) {
                    listener!!.onFieldsIsNotCorrect()
                } else {
                    listener!!.onFieldsIsCorrect()
                }
            }
        }


    interface SetCityListener {
        fun onFieldsIsCorrect()
        fun onFieldsIsNotCorrect()
    }

    companion object {

        /**
         * The bundle becomes the arguments that onCreate reads; the activity is kept in owner.
         */
        fun newInstance(activity: MainActivity?, bundle: Bundle): SetDeliveryPointFragment {
            val fragment = SetDeliveryPointFragment()
            fragment.arguments = bundle
            fragment.owner = activity
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        owner = owner
        val data = arguments
        // Each argument is cast with a fallback, so a missing deliveryId gives 1 and a missing
        // string gives "".
        deliveryId = data?.get("deliveryId") as Int? ?: 1
        cityName = data?.get("city") as String? ?: ""
        captionText = data?.get("captionText") as String? ?: ""
        citiesRequest = data?.get("citiesRequest") as String? ?: ""
        cityOriginName = data?.get("cityOrigin") as String? ?: ""
        cityOriginId = data?.get("cityId") as String? ?: ""
        requestAction = data?.get("request_action") as String? ?: ""
        // Keeps this instance, with its fields and rx bus subscription, across activity
        // recreation.
        retainInstance = true

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_set_city, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cityEdit = view.findViewById(R.id.city_edit)
        button = view.findViewById(R.id.button_set_city)
        caption = view.findViewById(R.id.caption)
        // Starts disabled; only the listener or the origin-city prefill below enables it.
        button.isEnabled = false
        caption.text = captionText

        adapter = SecureDeliveryCityAutoSuggestAdapter(
            activity as Activity,
            R.layout.item_spinner_dropdown
        )

        // The listener only toggles the button; each validity check calls it after updating cityId
        // and pointId.
        listener = object : SetCityListener {
            override fun onFieldsIsNotCorrect() {
                button.isEnabled = false
            }

            override fun onFieldsIsCorrect() {
                button.isEnabled = true
            }

        }

        // Connects the delivery service; when a modal is required, safe purchase is connected and activated first
        button.setOnClickListener {
            // The failure callbacks here and in the nested calls are empty, so a failed call leads
            // to no navigation.
            lmService.connectDeliveryService(
                deliveryId,
                cityId = cityId,
                pointId = pointId
            ).consume(
                { success, _ ->

                    val showModal = success.data?.showModal ?: false
                    // A missing response body counts as false. When true, safe purchase is
                    // connected and then activated, each step starting from the previous one's
                    // success, and navigation follows only a successful activation.
                    if (showModal) {
                        lmService.connectSafePurchase().consume(
                            { _, _ ->
                                lmService.activateSafePurchase().consume(
                                    { _, _ ->
                                        goToSecureDeliveryFragment(showModal)
                                    },
                                    {}
                                )
                            },
                            {}
                        )
                    } else {
                        goToSecureDeliveryFragment(showModal)
                    }
                },
                {}
            )
        }


        // This prefill runs before the text watcher is attached below, so these setText calls do
        // not start a search. A "city" argument only shows text and leaves cityId unchanged; the
        // origin city also sets cityId and enables the button directly.
        if (cityName.isNotEmpty()) {
            cityEdit.setText(cityName)
        } else if (cityOriginName.isNotEmpty()) {
            cityEdit.setText(cityOriginName)
            cityId = cityOriginId
            button.isEnabled = true
        }
        cityEdit.setAdapter(adapter)

        handler = SecureDeliveryCityAutoSuggestHandler(
            context,
            object : SecureDeliveryCityAutoSuggestHandler.SecureDeliveryCityAutoSuggestHandlerListener {
                override fun onResponse(
                    input: String?,
                    autoCompleteCities: List<EntitySecureDeliveryAutoCompleteCity>,
                    notFound: Boolean
                ) {
                    // The adapter is refilled before filtering, and notifyDataSetChanged comes
                    // last so the list shows the new data.
                    adapter!!.clear()
                    adapter!!.addAll(autoCompleteCities)
                    applyFilter(notFound,input?: "", autoCompleteCities)
                    adapter!!.notifyDataSetChanged()
                }

            }
        )

        cityEdit.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                cityId = adapter?.getItem(position)?.id ?: ""
                val addressFragment = SelectDeliveryAddressFragment()
                addressFragment.cityId = cityId
                addressFragment.deliveryId = deliveryId
                addressFragment.requestAction = requestAction
                (activity as MainActivity?)!!.openFragmentForce(addressFragment)
            }
        cityEdit.addTextChangedListener(CityAutoSuggestWatcher(object : CityAutoSuggestWatcher.CityAutoSuggestWatcherListener {
            override fun onTextChanged(input: String) {
                // Each change stores the query in the adapter and requests matching cities for
                // this deliveryId and citiesRequest.
                adapter!!.query = input
                handler!!.findCitiesByInput(input, citiesRequest, deliveryId)
            }

            override fun onTextDeleted() {
                // Clearing the text resets both ids and the suggestions and disables the button.
                cityId = ""
                pointId = ""
                adapter!!.query = ""
                cityEdit.dismissDropDown()
                adapter!!.clear()
                (listener as SetCityListener).onFieldsIsNotCorrect()
            }
        }))
    }

    /**
     * showModal is passed on in the bundle for SecureDeliveryFragment, which is opened through
     * openFragmentPopAllStack.
     */
    fun goToSecureDeliveryFragment(showModal: Boolean) {
        val data = Bundle()
        data.putBoolean("showModal", showModal)
        (activity as MainActivity?)?.openFragmentPopAllStack(SecureDeliveryFragment.newInstance(data))
    }

    private fun applyFilter(
        notFound: Boolean,
        input: String?,
        autoCompleteCities: List<EntitySecureDeliveryAutoCompleteCity>
    ) {
        // notFound chooses between the normal city filter and the not-found message.
        if (!notFound) {
            applyCityFilter(input ?: "", autoCompleteCities)
        } else {
            applyCityNotFoundFilter()
        }
    }

    private fun applyCityFilter(input: String, autoCompleteCities: List<EntitySecureDeliveryAutoCompleteCity>) {
        val autoComplete = adapter!!.getFilter()
        // The edit is passed as the filter listener, so the AutoCompleteTextView updates its
        // dropdown once filtering finishes. An empty list skips the exact-match check and leaves
        // the ids unchanged.
        autoComplete.filter(input, cityEdit)
        if (autoCompleteCities.isNotEmpty()) {
            findFullMatchInArray(autoCompleteCities)
        }
    }

    private fun applyCityNotFoundFilter() {
        // A response that arrives after the fragment left its activity has no context for getString.
        if (!isAdded) return
        val autoComplete = adapter!!.getFilter()
        // Runs the adapter filter with the localized not-found text as its constraint.
        autoComplete.filter(getString(R.string.city_not_found), cityEdit)
    }

    private fun findFullMatchInArray(
        cities: List<EntitySecureDeliveryAutoCompleteCity>
    ) {
        for (city in cities) {
            // The comparison ignores case in the default locale and the first equal entry wins;
            // typed "kazan" matches asString "Kazan", while a null asString never matches.
            if (cityEdit.text.toString().lowercase(Locale.getDefault()) == city.asString?.lowercase(Locale.getDefault())) {
                insertCityName(city)
                return
            }
        }
        // Without an exact match both ids are cleared, so any point chosen earlier is dropped too.
        matchNotFoundClearCityName()
    }

    private fun insertCityName(city: EntitySecureDeliveryAutoCompleteCity) {
        cityEdit.dismissDropDown()
        cityId = city.id
        // The button is enabled only if a point was already chosen as well.
        if (allFieldsIsEmpty()) {
            listener!!.onFieldsIsNotCorrect()
        } else {
            listener!!.onFieldsIsCorrect()
        }
    }

    private fun matchNotFoundClearCityName() {
        cityId = ""
        pointId = ""
        listener!!.onFieldsIsNotCorrect()
    }

    /**
     * Returns true when either id is empty; for cityId "12" and pointId "" it is true and the
     * button stays disabled.
     */
    protected fun allFieldsIsEmpty(): Boolean {
        return cityId == "" || pointId == ""
    }

    override fun getFragmentName(context: Context?): String {
        // A null context gives "".
        return context?.getString(R.string.set_city_screen_name) ?: ""
    }

    override fun getAnalyticFragmentName(context: Context?): String {
        return context?.getString(R.string.set_city_analytics_name) ?: ""
    }

    override fun onDestroy() {
        // The session was created with the instance, so it is disposed only when the fragment
        // itself is destroyed.
        rxBusSession.dispose()
        super.onDestroy()
    }

}
