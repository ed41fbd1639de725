/*
 * Lets the user pick a city for a delivery service and then connect that service. The arguments
 * bundle supplies the delivery id, a prefilled city, the caption and a request string for
 * suggestions. Typing goes through CityAutoSuggestWatcher to the handler, whose response refills
 * the adapter, filters the dropdown and tries an exact name match. cityId is the shared state: a
 * non-empty value enables the button through SetCityListener. The button calls
 * connectDeliveryService, and when the response asks for a modal it also calls connectSafePurchase
 * and then activateSafePurchase before opening SecureDeliveryFragment with the back stack cleared.
 */
package ru.zentevia.fragment.shopsettings.securedelivery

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
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.registration.CityAutoSuggestWatcher
import ru.zentevia.server.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity
import ru.zentevia.server.getLmService
import ru.zentevia.utils.ext.consume

class SetCityFragment : Fragment(), NamedFragmentCallback {

    private var listener: SetCityListener? = null
    private var handler: SecureDeliveryCityAutoSuggestHandler? = null
    private var adapter: SecureDeliveryCityAutoSuggestAdapter? = null

    private lateinit var caption: TextView
    private lateinit var cityEdit: AutoCompleteTextView
    private lateinit var button: Button
    private var owner: MainActivity? = null

    /**
     * An empty string means no city is chosen. It is set by the origin prefill, a clicked
     * suggestion or an exact match, and cleared on deletion or when nothing matches.
     */
    protected var cityId = ""

    /**
     * Falls back to 1 in onCreate when the arguments have no "deliveryId".
     */
    private var deliveryId: Int = 0
    private var cityName: String = ""
    private var captionText: String = ""
    private var citiesRequest: String = ""
    private var cityOriginName: String = ""
    private var cityOriginId: String = ""

    companion object {
        /**
         * The activity is kept in a field rather than in the bundle, so only the arguments survive
         * recreation of the fragment; onAttach refills owner.
         */
        fun newInstance(activity: MainActivity?, bundle: Bundle): SetCityFragment =
            SetCityFragment().apply {
                arguments = bundle
                this.owner = activity
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        owner = owner
        deliveryId = arguments?.get("deliveryId") as Int? ?: 1
        cityName = arguments?.get("city") as String? ?: ""
        captionText = arguments?.get("captionText") as String? ?: ""
        citiesRequest = arguments?.get("citiesRequest") as String? ?: ""
        cityOriginName = arguments?.get("cityOrigin") as String? ?: ""
        cityOriginId = arguments?.get("cityId") as String? ?: ""
        // The owner is not in the arguments; it is set by newInstance and replaced on each attach.
        // Retaining the instance keeps it across configuration changes.
        retainInstance = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? MainActivity)?.let { owner = it }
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

        // Starts disabled, so the button can only be enabled by an origin prefill or a confirmed
        // city.
        button.isEnabled = false

        caption.text = captionText

        adapter = SecureDeliveryCityAutoSuggestAdapter(
            activity,
            R.layout.item_spinner_dropdown
        )

        listener = object : SetCityListener {
            override fun onFieldsIsCorrect() {
                button.isEnabled = true
            }

            override fun onFieldsIsNotCorrect() {
                button.isEnabled = false
            }
        }

        button.setOnClickListener {
            // Navigation happens only from success callbacks. With showModal true, the three
            // requests run strictly one after another, each started from the previous one's
            // success.
            getLmService().connectDeliveryService(deliveryId, cityId = cityId).consume({ response, _ ->
                val showModal = response.data?.showModal ?: false
                if (showModal) {
                    getLmService().connectSafePurchase().consume({ _, _ ->
                        getLmService().activateSafePurchase().consume({ _, _ ->
                            goToSecureDeliveryFragment(showModal)
                        }, {

                        })
                    }, {

                    })
                } else {
                    goToSecureDeliveryFragment(showModal)
                }
            }, {

            })
        }

        when {
            // A plain "city" argument wins over the origin, but it only fills the text. cityId
            // stays empty, so the button stays disabled until a suggestion is matched or clicked.
            cityName.isNotEmpty() -> {
                cityEdit.setText(cityName)
            }
            // Only the origin branch has a known id, so only this branch enables the button at
            // once.
            cityOriginName.isNotEmpty() -> {
                cityEdit.setText(cityOriginName)
                cityId = cityOriginId
                button.isEnabled = true
            }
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
                    // Each response replaces the adapter contents wholesale before filtering, so
                    // suggestions from an earlier query never linger.
                    adapter!!.clear()
                    adapter!!.addAll(autoCompleteCities)
                    applyFilter(notFound, input ?: "", autoCompleteCities)
                    adapter!!.notifyDataSetChanged()
                }
            }
        )

        cityEdit.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>, view: View, position: Int,
                    id: Long
                ) {
                    // A null item or id yields "", which then disables the button.
                    cityId = adapter?.getItem(position)?.id ?: ""
                    if (allFieldsIsEmpty()) {
                        (listener as SetCityListener).onFieldsIsNotCorrect()
                    } else {
                        (listener as SetCityListener).onFieldsIsCorrect()
                    }
                }
            }

        val watcher = CityAutoSuggestWatcher(
            object : CityAutoSuggestWatcher.CityAutoSuggestWatcherListener {
                override fun onTextChanged(input: String) {
                    adapter!!.setQuery(input)
                    // Each text change starts a new lookup scoped by citiesRequest and deliveryId;
                    // the results arrive in onResponse above.
                    handler!!.findCitiesByInput(input, citiesRequest, deliveryId)
                }

                // Clearing the field also drops the chosen city and hides the stale suggestions.
                override fun onTextDeleted() {
                    cityId = ""
                    adapter!!.setQuery("")
                    cityEdit.dismissDropDown()
                    adapter!!.clear()
                    (listener as SetCityListener).onFieldsIsNotCorrect()
                }

            }
        )
        // The watcher is added after the prefill above, so that setText does not start a lookup or
        // clear cityId.
        cityEdit.addTextChangedListener(watcher)
    }

    /**
     * If owner is null, the safe call skips navigation and the screen stays open.
     */
    internal fun goToSecureDeliveryFragment(showModal: Boolean) {

        val bundle = Bundle()
        bundle.putBoolean("showModal", showModal)
        owner?.openFragmentPopAllStack(SecureDeliveryFragment.newInstance(bundle))
    }

    interface SetCityListener {
        fun onFieldsIsCorrect()
        fun onFieldsIsNotCorrect()
    }


    /**
     * A notFound response filters by the "city not found" text instead of the user's input.
     */
    private fun applyFilter(
        notFound: Boolean,
        input: String,
        autoCompleteCities: List<EntitySecureDeliveryAutoCompleteCity>
    ) {
        if (!notFound) {
            applyCityFilter(input, autoCompleteCities)
        } else {
            applyCityNotFoundFilter()
        }
    }

    private fun applyCityFilter(
        input: String,
        autoCompleteCities: List<EntitySecureDeliveryAutoCompleteCity>
    ) {
        // The field is passed as the filter listener, so the dropdown is refreshed once filtering
        // completes.
        adapter!!.filter.filter(input, cityEdit)
        if (autoCompleteCities.isNotEmpty()) {
            findFullMatchInArray(autoCompleteCities)
        }
    }

    private fun applyCityNotFoundFilter() {
        adapter!!.filter.filter(getString(R.string.city_not_found), cityEdit)
    }

    /**
     * Compares the current field text with each suggestion's asString, ignoring case, and the
     * first match wins. For example, typed "moscow" matches "Moscow" and takes its id, while
     * "mosco" matches nothing and clears cityId.
     */
    private fun findFullMatchInArray(cities: List<EntitySecureDeliveryAutoCompleteCity>) {
        for (city in cities) {
            if ((cityEdit.text.toString().toLowerCase() == city.asString?.toLowerCase())) {
                insertCityName(city)
                return
            }
        }
        matchNotFoundClearCityName()
    }

    private fun insertCityName(city: EntitySecureDeliveryAutoCompleteCity) {
        cityEdit.dismissDropDown()
        cityId = city.id
        if (allFieldsIsEmpty()) {
            listener!!.onFieldsIsNotCorrect()
        } else {
            listener!!.onFieldsIsCorrect()
        }
    }

    private fun matchNotFoundClearCityName() {
        cityId = ""
        listener!!.onFieldsIsNotCorrect()
    }

    /**
     * True only when cityId is the empty string, whatever text is in the field.
     */
    protected fun allFieldsIsEmpty(): Boolean {
        return cityId == ""
    }

    /**
     * Both screen names come from string resources and fall back to "" when context is null.
     */
    override fun getFragmentName(context: Context?) =
        context?.getString(R.string.set_city_screen_name) ?: ""

    override fun getAnalyticFragmentName(context: Context?) =
        context?.getString(R.string.set_city_analytics_name) ?: ""
}
