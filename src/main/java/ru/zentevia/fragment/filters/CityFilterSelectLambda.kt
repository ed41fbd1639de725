/*
 * Handles a tap on an entry of the city panel: the last entry opens the city picker, and any other
 * entry is selected in the panel directly.
 */
package ru.zentevia.fragment.filters

import ru.zentevia.fragment.filters.utlis.SelectCityMethods
import ru.zentevia.server.entities.autocomplete.cities.EntityAutoCompleteCity

internal class CityFilterSelectLambda(val fragment: FilterFragment, private val city: EntityAutoCompleteCity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The last entry of the list opens the city picker dialog
        if (position == fragment.cityList.size-1){
            SelectCityMethods(city, CityFilterCallback(this, position)).showDialog(fragment.owner!!)
        }else{
            // Position -1 passes false as the flag, but when cityList is empty, -1 equals size-1
            // and the dialog opens instead.
            fragment.updatePanel(fragment.cityPanel, position, position != -1)
        }

    }
}
