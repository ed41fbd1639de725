package ru.zentevia.data.auth.service

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zentevia.standInApi
import ru.zentevia.standInPort
import ru.zentevia.data.auth.RemoteAutocompleteCitiesApi
import ru.zentevia.data.auth.mapper.AutocompleteCitiesMapper
import ru.zentevia.domain.entity.registration.CitiesResult
import ru.zentevia.domain.entity.registration.CityEntity

/** The city field of registration (job A) over the stand-in server: typed letters give the cities with their ids. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CitiesAutocompleteRepositoryImplTest {
    private fun repository(port: Int) = CitiesAutocompleteRepositoryImpl(standInApi<RemoteAutocompleteCitiesApi>(port), AutocompleteCitiesMapper())

    @Test
    fun typedLettersGiveMatchingCitiesWithIdsAndNoServerThrows() = runBlocking {
        val cities = repository(standInPort())

        assertEquals(listOf(CityEntity(35, "Вологда")), (cities.getCitiesBy("вол") as CitiesResult.Success).cities)
        assertEquals(emptyList<CityEntity>(), (cities.getCitiesBy("Якутск") as CitiesResult.Success).cities)

        // the lookup hands transport failures to its caller (the view model shows the error)
        val noServer = runCatching { repository(1).getCitiesBy("вол") }
        assertTrue(noServer.exceptionOrNull() is java.io.IOException)
    }
}
