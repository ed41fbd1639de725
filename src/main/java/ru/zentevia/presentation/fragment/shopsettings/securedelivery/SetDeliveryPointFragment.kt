/*
 * Lets the user choose a delivery city through server-backed autocomplete, then registers the
 * delivery service and opens SecureDeliveryFragment. onCreate reads the arguments into fields.
 * onViewCreated binds the views and wires the text watcher, the suggestion callback and the click
 * handlers. Typing sends a lookup. The result callback fills the adapter and sets selectedCityId
 * when the input exactly matches a suggestion. The confirm button launches confirmDeliveryPoint,
 * which uses selectedCityId and cityPointId. The view fields are lateinit, so ButtonEnabler and
 * the callbacks must run only after onViewCreated.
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
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.Locale
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.networking.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.usecase.safePurchase.ActivateSafePurchaseUseCase
import ru.zentevia.domain.usecase.safePurchase.ConnectDeliveryServiceUseCase
import ru.zentevia.domain.usecase.safePurchase.ConnectSafePurchaseUseCase
import ru.zentevia.presentation.fragment.registration.CityAutoSuggestWatcher
import unnamed.BundleFactory
import unnamed.DeliveryMethodMapper
import unnamed.DispatchFunction
import unnamed.ItemClickDispatcher
import unnamed.ListActionCallback
import unnamed.LogSink
import unnamed.ToolbarHost

class SetDeliveryPointFragment : Fragment(), ToolbarHost {
    /**
     * The subscription to "delivery_address_selected" is made when the fragment is constructed and
     * lasts until onDestroy disposes it.
     */
    private val busSession = RxBusSession().apply {
        subscribeEvent(
            "delivery_address_selected",
            DispatchFunction(this@SetDeliveryPointFragment, 12),
        )
    }

    internal lateinit var button: Button
    private lateinit var caption: TextView
    /**
     * Empty means no point is chosen. It is cleared whenever the input has no exact match or the
     * watcher flushes, and it is sent to the service only when "with_city_point" is set.
     */
    internal var cityPointId = ""
    internal lateinit var cityEdit: AutoCompleteTextView
    internal lateinit var cityAdapter: SecureDeliveryCityAutoSuggestAdapter
    /**
     * Defaults to 1 when the argument is missing. It is passed to both the city lookup and the
     * connect call.
     */
    internal var deliveryId = 1
    /**
     * Holds the id of the suggestion whose text equals the input, ignoring case, or cityIdArgument
     * when the field is prefilled from cityOrigin.
     */
    internal var selectedCityId = ""
    private lateinit var cityAutoSuggestHandler: SecureDeliveryCityAutoSuggestHandler
    private var city: String = ""
    var mainActivity: MainActivity? = null

    private var captionText = ""
    private var citiesRequest: String = ""
    private var cityOrigin: String = ""
    private var cityIdArgument: String = ""
    internal var requestAction: String = ""
    // DispatchFunction kind 12 (the delivery-point pick) reaches the button through it too.
    internal val buttonEnabler = ButtonEnabler(this)

    /**
     * These use cases are resolved on first access, which in this class happens only inside
     * confirmDeliveryPoint.
     */
    private val activateSafePurchaseUseCase: ActivateSafePurchaseUseCase by lazy {
        DeliveryMethodMapper.scopeFor(this).get(ActivateSafePurchaseUseCase::class, null, null)
    }

    private val connectSafePurchaseUseCase: ConnectSafePurchaseUseCase by lazy {
        DeliveryMethodMapper.scopeFor(this).get(ConnectSafePurchaseUseCase::class, null, null)
    }

    private val connectDeliveryServiceUseCase: ConnectDeliveryServiceUseCase by lazy {
        DeliveryMethodMapper.scopeFor(this).get(ConnectDeliveryServiceUseCase::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every key falls back to a default when it or the whole bundle is missing. A value of
        // another type makes the cast throw instead.
        deliveryId = super.getArguments()?.get("deliveryId") as Int? ?: 1
        city = super.getArguments()?.get("city") as String? ?: ""
        captionText = super.getArguments()?.get("captionText") as String? ?: ""
        citiesRequest = super.getArguments()?.get("citiesRequest") as String? ?: ""
        cityOrigin = super.getArguments()?.get("cityOrigin") as String? ?: ""
        cityIdArgument = super.getArguments()?.get("cityId") as String? ?: ""
        requestAction = super.getArguments()?.get("request_action") as String? ?: ""

        // The instance is kept across configuration changes, so field state such as selectedCityId
        // survives while views are rebuilt in onViewCreated.
        retainInstance = true
    }

    /**
     * The toolbar answers are fixed: a title-only bar, no back, search or filter, and the bottom
     * navigation shown.
     */
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun isSearchVisible(): Boolean = false

    override fun isBackEnabled(): Boolean = false

    override fun isFilterVisible(): Boolean = false

    // Fragment's own isMenuVisible is final; the toolbar asks whether the bar is collapsed.
    override fun isCollapsed(): Boolean = false

    override fun clearSelection() {}

    override fun isBottomNavVisible(): Boolean = true

    override fun isScrollable(): Boolean = true

    override fun getSubtitle(): String = ""

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    /**
     * Falls back to an empty title when no context is given.
     */
    override fun resolveTitle(context: Context?) =
        context?.getString(R.string.title_delivery_address) ?: ""

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun resetToolbar() = Unit
    override fun hideKeyboard() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_set_delivery_point, container, false)

    override fun onDestroy() {
        // Disposing before super stops bus events from reaching a destroyed fragment.
        busSession.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cityEdit = view.findViewById(R.id.edit_set_delivery_point_city)
        button = view.findViewById(R.id.btn_set_delivery_point)
        caption = view.findViewById(R.id.caption_set_delivery_point)
        // The button starts disabled until a city is resolved.
        button.isEnabled = false
        caption.text = captionText
        cityAdapter = SecureDeliveryCityAutoSuggestAdapter(activity, R.layout.item_dropdown)

        button.setOnClickListener(FragmentClickListener(this, 1))

        // "city" takes precedence over cityOrigin. With "city", selectedCityId stays empty, so the
        // button waits for a suggestion match. Both setText calls happen before the watcher is
        // added, so prefilling sends no lookup.
        if (city.isNotEmpty()) {
            cityEdit.setText(city)
        } else {
            if (cityOrigin.isNotEmpty()) {
                cityEdit.setText(cityOrigin)
                selectedCityId = cityIdArgument
                button.isEnabled = true
            }
        }

        cityEdit.setAdapter(cityAdapter)
        cityAutoSuggestHandler =
            SecureDeliveryCityAutoSuggestHandler(
                requireContext(),
                object : ListActionCallback {
                    override fun onEvent(
                        input: String?, rawSuggests: List<*>?, isPartialMatch: Boolean
                    ) {
                        // A null list becomes empty, and any element that is not a city entity is
                        // dropped.
                        val secureDeliveryCityAutoSuggests = rawSuggests.orEmpty().filterIsInstance<EntitySecureDeliveryAutoCompleteCity>()
                        cityAdapter.clear()
                        cityAdapter.addAll(secureDeliveryCityAutoSuggests)
                        val filter = input ?: ""

                        // A full result filters on the typed text and looks for an exact match. A
                        // partial result filters on the secure_delivery_start string, but only
                        // while the fragment is added, since getString needs it attached.
                        if (!isPartialMatch) {
                            cityAdapter.filter.filter(filter, cityEdit)
                            if (secureDeliveryCityAutoSuggests.isNotEmpty()) {
                                // Both sides are lowercased with Locale.ROOT, so the input "KAZAN"
                                // matches the suggestion "Kazan".
                                val inputString = cityEdit.text.toString().lowercase(Locale.ROOT)
                                val match =
                                    secureDeliveryCityAutoSuggests.firstOrNull { it.asString?.lowercase(Locale.ROOT) == inputString }
                                // With no exact match, both ids are cleared and the button is
                                // disabled. The early return skips the notify at the end.
                                if (match === null) {
                                    selectedCityId = ""
                                    cityPointId = ""
                                    buttonEnabler.disableButton()
                                    cityAdapter.notifyDataSetChanged()
                                    return
                                } else {
                                    cityEdit.dismissDropDown()
                                    selectedCityId = match.id
                                    // Enabling needs both ids. For example, a match with id "77"
                                    // while cityPointId is "" leaves the button disabled.
                                    if (selectedCityId == "" || cityPointId == "") buttonEnabler.disableButton() else button.isEnabled =
                                        true
                                }
                            }
                        } else if (isAdded) {
                            cityAdapter.filter.filter(getString(R.string.secure_delivery_start), cityEdit)
                        }
                        // Refreshes the dropdown after the adapter contents changed, on every path
                        // that did not return early.
                        cityAdapter.notifyDataSetChanged()
                    }
                },
            )
        cityEdit.onItemClickListener = ItemClickDispatcher(this, 6)
        cityEdit.addTextChangedListener(CityAutoSuggestWatcher(object : LogSink {
            override fun write(input: String) {
                // The query uses the default locale, while exact matching above uses Locale.ROOT.
                // The lookup result arrives in onEvent.
                cityAdapter.query = input.lowercase(Locale.getDefault())
                cityAutoSuggestHandler.findCitiesByInput(
                    deliveryId,
                    input,
                    citiesRequest,
                )
            }

            // Resets all selection state, so a stale city or point id cannot be confirmed.
            override fun flush() {
                selectedCityId = ""
                cityPointId = ""
                cityAdapter.query = "".lowercase()
                cityEdit.dismissDropDown()
                cityAdapter.clear()
                buttonEnabler.disableButton()
            }
        }))
    }

    /** The confirm button's action: runs [confirmDeliveryPoint] in this fragment's scope. */
    fun onConfirmClick() {
        // lifecycleScope cancels the call when the fragment's lifecycle is destroyed.
        lifecycleScope.launch { confirmDeliveryPoint() }
    }

    /**
     * The flags choose which ids are sent. With only "with_city_code", the call is (deliveryId,
     * cityId, null, null, null). With neither flag, it is (deliveryId, null, null, "0", null). Any
     * failed result returns silently without navigating.
     */
    internal suspend fun confirmDeliveryPoint() {
        val cityId = selectedCityId
        val param_with_city_code = requireArguments().getBoolean("with_city_code", false)
        val param_with_city_point = requireArguments().getBoolean("with_city_point", false)
        val response =
            connectDeliveryServiceUseCase.connectDeliveryService(
                deliveryId,
                if (param_with_city_code) cityId else null,
                if (param_with_city_point) cityPointId else null,
                if (param_with_city_code || param_with_city_point) null else "0",
                null,
            ).getOrElse { return }

        // Connecting and activating both use 10. A failure in either ends the flow before any
        // dialog or navigation.
        if (response.showModal) {
            connectSafePurchaseUseCase.connectSafePurchase(10).getOrElse { return }
            val safePurchaseResponse = activateSafePurchaseUseCase.activateSafePurchase(10).getOrElse { return }

            // The promo dialog appears only when the response asks for it and the fragment still
            // has a context.
            if (safePurchaseResponse != null && safePurchaseResponse.showModalOneRouble && context !== null) {
                safePurchaseResponse.modalContent?.let {
                    DialogUtils.showPromoDialog(
                        requireContext(),
                        it.title,
                        it.text,
                        it.buttonText,
                        it.icon,
                        it.actionId,
                        it.actionParams,
                    )
                }
            }

            // Both branches open SecureDeliveryFragment with "showModal" equal to
            // response.showModal. A null mainActivity means no navigation.
            val args = BundleFactory.booleanBundle("showModal", true)

            mainActivity?.showFragmentDelayed(
                SecureDeliveryFragment().apply {
                    arguments = args
                },
            )
        } else {
            val arguments = Bundle()
            arguments.putBoolean("showModal", false)

            mainActivity?.showFragmentDelayed(
                SecureDeliveryFragment().apply {
                    this.arguments = arguments
                },
            )
        }
    }

    /**
     * disableButton touches the lateinit button, so calling it before onViewCreated throws.
     */
    internal class ButtonEnabler internal constructor(internal val fragment: SetDeliveryPointFragment) {
        fun disableButton() {
            fragment.button.isEnabled = false
        }
    }

    companion object {}
}
