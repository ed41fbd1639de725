package ru.zentevia.presentation.fragment.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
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

    private val resultCallback: ScopeProvider = scopeProvider

    private var lookup: Job? = null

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

    /**
     * Written from the legacy CityAppender and RegistrationAppender: looks the input up in the
     * fragment's scope and hands the cities to the callback, isEmpty set when only the "0"
     * placeholder came back. A failed lookup calls nothing.
     */
    fun findCitiesById(query: String) {
        // The earlier lookup is stopped first, so its stale result cannot follow this one.
        lookup?.cancel()
        lookup = fragment.lifecycleScope.launch {
            val cities = findCitiesByName(query) ?: return@launch
            resultCallback.onCitiesFound(query, cities, cities.size == 1 && cities[0].cityId == "0")
        }
    }

    /** Stops the latest lookup, so its result no longer reaches the callback. */
    fun cancel() {
        lookup?.cancel()
    }
}
