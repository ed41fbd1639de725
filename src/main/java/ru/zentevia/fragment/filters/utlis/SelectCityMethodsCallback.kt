/*
 * Receives the city the user tapped in the picker dialog.
 */
package ru.zentevia.fragment.filters.utlis

import ru.zentevia.server.entities.autocomplete.cities.EntityAutoCompleteCity

interface SelectCityMethodsCallback {

    fun applyCity(selCity: EntityAutoCompleteCity)

}
