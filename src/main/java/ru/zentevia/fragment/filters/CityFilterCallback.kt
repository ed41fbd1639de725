/*
 * Writes a city chosen in the picker dialog into the fragment's filter params, then refreshes the
 * city tags and the city panel.
 */
package ru.zentevia.fragment.filters

import ru.zentevia.server.entities.autocomplete.cities.EntityAutoCompleteCity
import ru.zentevia.fragment.filters.utlis.SelectCityMethodsCallback

internal class CityFilterCallback(private val parent: CityFilterSelectLambda, private val position: Int) : SelectCityMethodsCallback {
    override fun applyCity(selCity: EntityAutoCompleteCity) {
        parent.fragment.filterData!!.filterParams!!.cityId = selCity.cityId
        parent.fragment.filterData!!.filterParams!!.cityName = selCity.name
        parent.fragment.updateCityTagList(selCity)
        // Index 0 is selected in the city panel; the flag is false only when the dialog was opened
        // with position -1.
        parent.fragment.updatePanel(parent.fragment.cityPanel, 0, position != -1)
    }
}
