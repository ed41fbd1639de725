package ru.zentevia.presentation.fragment.filters

import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCity
import ru.zentevia.presentation.fragment.filters.utlis.SelectCityMethodsCallback

class CityFilterCallback(
    private val fragment: FilterFragment,
    private val index: Int,
): SelectCityMethodsCallback {
    override fun applyCity(selCity: EntityAutoCompleteCity) {
        fragment.filterData!!.filterParams.cityId = selCity.cityId
        fragment.filterData!!.filterParams.cityName = selCity.name
        fragment.updateCityTagList(selCity)
        // An index of -1 passes false as the last updatePanel argument; any other index passes
        // true.
        fragment.updatePanel(fragment.cityPanel, 0, index != -1)
    }
}
