/*
 * Writes a city picked in the city dialog into the fragment's filter parameters, then refreshes
 * the city tags and the city panel.
 */
package ru.zentevia.presentation.fragment.filters

import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCity
import ru.zentevia.presentation.fragment.filters.utlis.SelectCityMethodsCallback
import unnamed.CityListener

class CityFilterCallback(
    val fragment: FilterFragment,
    val index: Int,
): SelectCityMethodsCallback, CityListener {
    override fun applyCity(selCity: EntityAutoCompleteCity?) {
        // Throws if selCity or filterData is null; the city id is narrowed with toInt before
        // storing.
        fragment.filterData!!.params.cityId = selCity!!.id.toInt()
        fragment.filterData!!.params.cityName = selCity.name
        fragment.updateCityTagList(selCity)
        // The last argument is true only when this callback was built with an index other than -1.
        fragment.updatePanel(fragment.cityPanel, 0, index != -1)
    }
}
