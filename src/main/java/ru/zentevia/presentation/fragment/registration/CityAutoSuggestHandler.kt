package ru.zentevia.presentation.fragment.registration

import androidx.fragment.app.Fragment
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCity
import ru.zentevia.core.networking.entities.autocomplete.cities.toEntityAutoCompleteCityList
import ru.zentevia.domain.usecase.autocompleter.GetCityUseCase
import unnamed.ScopeProvider

class CityAutoSuggestHandler(
    private val fragment: Fragment,
    scopeProvider: ScopeProvider
) {
    private val cityUseCase: GetCityUseCase by KoinJavaComponent.inject(GetCityUseCase::class.java)

    /**
     * Returns null when the lookup fails. An empty match becomes one placeholder entry with id "0"
     * and a "no results" label, so a successful result is never an empty list.
     */
    suspend fun findCitiesByName(query: String): List<EntityAutoCompleteCity>? {
        val result = cityUseCase.getCity(query)
        return result.fold(
            {
                when {
                    it.isEmpty() -> listOf(EntityAutoCompleteCity("0", fragment.getString(R.string.no_results_found)))
                    else -> it.toEntityAutoCompleteCityList()
                }
            },
            {
                null
            }
        )
    }
}
