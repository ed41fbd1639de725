/*
 * Builds the delivery step screen with two spinners, one for the delivery geography and one for
 * the free-delivery condition, and loads the country data in the view's lifecycle scope. The
 * geography spinner starts empty and is filled only after getCountries succeeds, so its entries
 * and the single-country row depend on which country the response marks as current. The fragment
 * also holds state that other classes read: city, taken from the response and used by
 * CountryDeliveryBinder for new rows, and the injected use cases that DeliveryGeoSaver calls
 * directly. Saving begins at DeliverySubmitClickListener and goes through saveDeliveryGeo.
 */
package ru.zentevia.presentation.fragment.shop.edit.delivery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.forEach
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.domain.usecase.settings.CreateDeliveryTemplateUseCase
import ru.zentevia.domain.usecase.settings.GetCountriesUseCase
import ru.zentevia.domain.usecase.settings.SetDeliveryGeoUseCase
import ru.zentevia.presentation.fragment.settings.feed.CommonSpinnerAdapter
import ru.zentevia.presentation.fragment.shop.edit.delivery.model.CountryUIModel
import ru.zentevia.presentation.view.CityDeliveryView
import unnamed.DeliveryClickListener
import unnamed.ToolbarHost

/**
 * Шаг выбора способов доставки при создании работы.
 */
class CreateWorkDeliveryStepFragment : Fragment(), ToolbarHost {

    /**
     * Koin injects these lazily, and they are public because DeliveryGeoSaver calls them through
     * the fragment.
     */
    val setDeliveryGeoUseCase: SetDeliveryGeoUseCase by inject()
    val createDeliveryTemplateUseCase: CreateDeliveryTemplateUseCase by inject()

    val getCountriesUseCase: GetCountriesUseCase by inject()

    /**
     * Each successful load clears this list and refills it from the response's countries list,
     * never from mainCountries.
     */
    val countries = arrayListOf<CountryUIModel>()

    /**
     * Holds the response's channel value, and stays empty until the load succeeds.
     */
    var city: String = ""

    companion object {
        const val defaultIndex: Int = 0
    }

    /**
     * The toolbar settings are constants, except the title, which falls back to an empty string
     * when there is no context.
     */
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE
    override fun resolveTitle(context: Context?): String = context?.getString(R.string.txt_master_additional) ?: ""
    override fun resetToolbar() = Unit
    override fun clearSelection() = Unit
    override fun hideKeyboard() = Unit
    override fun getSubtitle(): String = ""
    override fun isBackEnabled(): Boolean = false
    override fun isSearchVisible(): Boolean = false
    override fun isFilterVisible(): Boolean = false
    override fun isScrollable(): Boolean = true
    override fun isCollapsed(): Boolean = false
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS
    override fun isBottomNavVisible(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_step_work_delivery, container, false)

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val deliveryChooseSelect: AppCompatSpinner = view.findViewById(R.id.sp_delivery_template_type)
        val deliveryCost: AppCompatSpinner = view.findViewById(R.id.sp_work_delivery_geo)
        val sumInput: EditText = view.findViewById(R.id.et_delivery_workprice)
        val hintView: TextView = view.findViewById(R.id.txt_delivery_workprice)
        val clipboardArea: View = view.findViewById(R.id.lo_abroad_et)
        val cityDeliveryGroup: View = view.findViewById(R.id.lo_city_delivery)
        val abroadAllCountriesLayout: ViewGroup = view.findViewById(R.id.ll_citydelivery_container)
        val abroadOtherCitiesView: View = view.findViewById(R.id.cdv_abroad_other_cities)
        val abroadDeliveryLayout: CityDeliveryView = view.findViewById(R.id.cdv_abroad_within)
        val errorView: View = view.findViewById(R.id.lo_delivery_price_group)
        val postText: TextView = view.findViewById(R.id.tv_post_candidate_for_abroad)
        val mainDeliveryLayout: CityDeliveryView = view.findViewById(R.id.cdv_city_within)
        val submitButton: View = view.findViewById(R.id.btn_save_and_continue)
        val otherCitiesView: View = view.findViewById(R.id.cdv_other_cities_within)
        otherCitiesView.setOnClickListener(DeliveryClickListener(this, otherCitiesView, 0))
        submitButton.setOnClickListener(
            DeliverySubmitClickListener(errorView, deliveryCost, view, this, mainDeliveryLayout),
        )

        // Starts unchecked, so DeliveryGeoSaver adds method 202 only after the user checks this
        // row.
        mainDeliveryLayout.setChecked(false)

        view.findViewById<View>(R.id.lo_abroad_et).setOnClickListener(DeliveryClickListener(this, view, 1))

        // This persisted city name feeds the post-address text and the "По городу" label, and it
        // is separate from city, which comes from the response.
        val cityName = UserPersisted.getString("user_city", "")
        postText.text = getString(R.string.tv_abroad_address_title, cityName)

        val deliverySpinnerAdapter = CommonSpinnerAdapter<SimpleAdapterItem>(view.context)
        deliveryCost.adapter = deliverySpinnerAdapter
        // The adapter is still empty here, and its items arrive only after the countries request
        // succeeds.
        deliveryCost.setSelection(defaultIndex)
        deliveryCost.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Branches on the item id, not the position, because the id-2 entry exists
                    // only when a current country was found. With that entry, positions 0, 1 and 2
                    // map to ids 1, 2 and 3; without it, position 1 maps to id 3.
                    val adapterItemId = (deliverySpinnerAdapter.getItem(position) as SimpleAdapterItem).id
                    when (adapterItemId) {
                        1L -> {
                            // Во все страны
                            cityDeliveryGroup.isVisible = true
                            abroadAllCountriesLayout.isVisible = true
                            abroadOtherCitiesView.isVisible = true
                            clipboardArea.isVisible = true
                        }

                        2L -> {
                            // По стране
                            cityDeliveryGroup.isVisible = true
                            clipboardArea.isGone = true
                            abroadAllCountriesLayout.isGone = true
                            abroadOtherCitiesView.isGone = true
                        }

                        // Hides only the outer group and leaves its children as the previous
                        // branch set them; picking id 1 or 2 again shows the group.
                        3L -> {
                            // По городу
                            cityDeliveryGroup.isGone = true
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        // This runs in the view's lifecycle scope, so it is cancelled when the view is destroyed
        // and never touches the captured views after that.
        viewLifecycleOwner.lifecycleScope.launch {
            val countriesResult = getCountriesUseCase.getCountries()
            countriesResult.onSuccess { countriesEntity ->

                val cityNameFetched = countriesEntity.channel
                val geoEntities = countriesEntity.countries
                city = cityNameFetched

                // forEach visits only direct children, so CityDeliveryView rows nested deeper keep
                // their old cities text.
                view.findViewById<ViewGroup>(R.id.ll_delivery_methods_container).forEach {
                    if (it is CityDeliveryView) {
                        it.findViewById<TextView>(R.id.tv_delivery_cities).text = cityNameFetched
                    }
                }

                view.findViewById<ViewGroup>(R.id.ll_abroad_citydelivery_container).forEach {
                    if (it is CityDeliveryView) {
                        it.findViewById<TextView>(R.id.tv_delivery_cities).text = cityNameFetched
                    }
                }

                var current: CountryUIModel? = null

                // The loop does not stop at the first match, so if several countries have current
                // == 1 the last one wins. mainCountries is searched only when no entry in
                // countries is current.
                geoEntities.forEach { item ->
                    if (item.current == 1) {
                        current =
                            CountryUIModel(
                                item.countryId,
                                item.name,
                                item.current,
                            )
                    }
                }
                if (current == null) {
                    countriesEntity.mainCountries.forEach { item ->
                        if (item.current == 1) {
                            current =
                                CountryUIModel(
                                    item.countryId,
                                    item.name,
                                    item.current,
                                )
                        }
                    }
                }

                // The price group is hidden after both success and failure.
                errorView.isGone = true

                val newItems = arrayListOf<SimpleAdapterItem>()
                newItems.add(SimpleAdapterItem(1L, "Во все страны"))
                // An id of 0 counts as no current country: the "По стране" entry is not added and
                // the single-country row is hidden. For example, with a current country of id 7
                // named X, the items are "Во все страны" (1), "По стране - X" (2) and "По городу -
                // " plus cityName (3).
                if (current != null && current!!.id != 0L) {
                    newItems.add(SimpleAdapterItem(2L, "По стране - " + current!!.name))
                    // CountryDeliveryBinder compares this tag to skip re-adding the same country,
                    // and DeliveryGeoSaver counts the row only while it is visible.
                    abroadDeliveryLayout.tag = current
                    abroadDeliveryLayout.text = current!!.title + " (Почтовая служба)"
                } else {
                    abroadDeliveryLayout.isGone = true
                }
                newItems.add(SimpleAdapterItem(3L, "По городу - " + cityName))

                deliverySpinnerAdapter.apply {
                    // Clearing first stops a repeated load from doubling the entries.
                    clear()
                    addAll(newItems)
                    notifyDataSetChanged()
                }

                countries.clear()
                val countriesUi =
                    geoEntities.map { item ->
                        CountryUIModel(
                            item.countryId,
                            item.name,
                            item.current,
                        )
                    }
                countries.addAll(countriesUi)

            }.onFailure {
                errorView.isGone = true
            }
        }

        // These items are fixed, so each id equals its position plus one, and DeliveryGeoSaver
        // maps the id to the template's price index.
        val deliveryChooseSelectAdapter =
            CommonSpinnerAdapter<SimpleAdapterItem>(view.context).apply {
                addAll(
                    SimpleAdapterItem(1L, "Самовывоз"),
                    SimpleAdapterItem(2L, "Любые покупки"),
                    SimpleAdapterItem(3L, "На сумму от"),
                )
            }
        deliveryChooseSelectAdapter.let { spinnerAdapter ->
            deliveryChooseSelect.adapter = spinnerAdapter
            deliveryChooseSelect.setSelection(defaultIndex)
            deliveryChooseSelect.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        // Switching on the position works because the list is fixed. Only position
                        // 2 ("На сумму от") shows the amount input and its hint.
                        when (position) {
                            0 -> {
                                sumInput.isVisible = false
                                hintView.isVisible = false
                            }

                            1 -> {
                                sumInput.isVisible = false
                                hintView.isVisible = false
                            }

                            2 -> {
                                sumInput.isVisible = true
                                hintView.isVisible = true
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        }
    }

    /**
     * The save button's action (see DeliverySubmitClickListener): saves the geo scope and then the
     * delivery template in this fragment's scope.
     */
    fun saveDeliveryGeo(geoId: Int, selectedIds: List<Int>, rootView: View, errorView: View) {
        // Uses the fragment's scope, not the view's, so the save is cancelled only when the
        // fragment itself is destroyed.
        lifecycleScope.launch {
            DeliveryGeoSaver(this@CreateWorkDeliveryStepFragment, geoId, selectedIds, rootView, errorView).save()
        }
    }
}
