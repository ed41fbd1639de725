/*
 * Holds the city search and selection state as one immutable value; empty() gives the starting
 * state, and the data class copy can derive later states from it.
 */
package ru.zentevia.features.basket.logic.common.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class GEOUIModel(
    val isLoading: Boolean,
    val errorMessage: TypeErrorFindCity,
    val searchingCity: String,
    val selectedCity: CityUIModel,
    val listCities: ImmutableList<CityUIModel>,
    val isShowMenu: Boolean,
){
    companion object{
        /**
         * Starting state: not loading, no error, blank query, empty city list and hidden menu,
         * with the Москва default from CityUIModel.moscow() as the selected city rather than a
         * blank one.
         */
        fun empty(): GEOUIModel{
            return GEOUIModel(
                isLoading = false,
                errorMessage = TypeErrorFindCity.NO_ERROR,
                searchingCity = "",
                selectedCity = CityUIModel.moscow(),
                listCities = persistentListOf(),
                isShowMenu = false
            )
        }
    }
}
