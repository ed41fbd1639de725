/*
 * Runs a debounced city autocomplete search in a lifecycle coroutine scope and publishes the
 * matches, an error message and a loading flag through LiveData. Each loadCitiesBy call stores the
 * newest query and clears the selected city. While a search job is active, a new call only updates
 * that stored query. When the job finishes, it sees the changed query and starts one more search
 * for it. Found items are turned into domain cities and then into presentation CityEntity values.
 * An empty result for a non-empty query becomes a single placeholder entry.
 */
package ru.zentevia.presentation.fragment.account.create.selectCity

import android.content.res.Resources
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.domain.usecase.autocompleter.AutoCompleteCityUseCase
import ru.zentevia.domain.entity.registration.CitiesResult
import ru.zentevia.domain.entity.registration.CityEntity as FoundCity
import ru.zentevia.presentation.fragment.account.models.registration.CityEntity

class ImplCitiesInteractor(
    private val scope: LifecycleCoroutineScope,
    internal val resources: Resources
) {

    private val autoCompleteUseCase: AutoCompleteCityUseCase by KoinJavaComponent.inject<AutoCompleteCityUseCase>(AutoCompleteCityUseCase::class.java)
    private val mutableCities: MutableLiveData<List<CityEntity>> = MutableLiveData()
    val cities: LiveData<List<CityEntity>> = mutableCities

    private val mutableError: MutableLiveData<String?> = MutableLiveData()
    val error: LiveData<String?> = mutableError

    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    private var searchQuery = ""

    private var job: Job? = null
    /**
     * Any new query resets this to null, so a selection only stays valid for the text it was
     * picked from.
     */
    internal var selectedCity: CityEntity? = null

    private var reloadPending = false

    fun loadCitiesBy(query: String) {
        searchQuery = query
        selectedCity = null

        // The job's own follow-up call still sees itself as active; reloadPending lets that one
        // call pass this guard instead of returning.
        val jobIsAlive = if (reloadPending) false else job?.isActive == true
        if (jobIsAlive) return

        // On the follow-up path, the job being cancelled is the caller itself, which has no work
        // left after this call.
        if (job?.isActive == true) {
            job?.cancel()
        }
        reloadPending = false

        job = scope.launch {
            mutableLoading.value = true
            // The query is read only after this pause, so text typed during the 300 ms is what
            // gets searched.
            delay(SEARCH_DELAY_MS)
            // This snapshot is compared with searchQuery after the response to find out whether
            // the user kept typing.
            val currentQuery = searchQuery
            val response = autoCompleteUseCase(searchQuery)
            val error = response.exceptionOrNull()

            if (error == null) {
                val result = response.getOrThrow()
                val entities = result.map { FoundCity(it.cityId.toLong(), it.cityName) }
                val successResult = CitiesResult.Success(entities)
                mutableCities.value = successResult.cities.map { CityEntity(it.id, it.name) }
                if (successResult.cities.isNotEmpty()) {
                    // An empty string, not null, marks the error as cleared after a non-empty
                    // result.
                    mutableError.value = ""
                } else {
                    // The placeholder has id -1, for example when the query "xq" finds nothing; a
                    // blank query leaves the list empty instead.
                    if (searchQuery.isNotEmpty()) {
                        mutableCities.value =
                            listOf(CityEntity(-1, resources.getString(R.string.city_not_found)))
                    }
                }
                mutableLoading.value = false
            } else {
                mutableError.value = error.message
                mutableLoading.value = false
            }

            // The query changed while loading, so load again for the latest one.
            if (currentQuery != searchQuery) {
                // This flag is set before the recursive call so that the call takes the restart
                // path.
                reloadPending = true
                loadCitiesBy(searchQuery)
            }
        }.apply { start() }
    }

    companion object {
        private const val SEARCH_DELAY_MS = 300L
    }

}
