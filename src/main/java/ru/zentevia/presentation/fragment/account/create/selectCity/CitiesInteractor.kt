/*
 * Exposes city search state as LiveData for loader visibility, results and error text, alongside
 * the entered text and chosen city, and takes a search word and a city choice.
 */
package ru.zentevia.presentation.fragment.account.create.selectCity

import androidx.lifecycle.LiveData
import ru.zentevia.domain.entity.registration.CityEntity

interface CitiesInteractor {
    val citiesLoaderIsVisible: LiveData<Boolean>
    val cities: LiveData<List<CityEntity>>
    val citiesError: LiveData<String>
    val enteredCityString: String?
    val selectedCity: CityEntity?

    fun loadCitiesBy(word: String)
    fun onCitySelected(city: CityEntity)
}
