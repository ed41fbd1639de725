/*
 * Declares the hook that receives a chosen city, or null, from selection.
 */
package ru.zentevia.presentation.fragment.filters.utlis

import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCity

interface SelectCityMethodsCallback {

    fun applyCity(selCity: EntityAutoCompleteCity?)
}
