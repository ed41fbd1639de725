package ru.zentevia.data.auth.service

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.zentevia.data.auth.RemoteAutocompleteCitiesApi
import ru.zentevia.data.auth.mapper.AutocompleteCitiesMapper
import ru.zentevia.domain.entity.registration.CitiesResult
import ru.zentevia.domain.entity.registration.CityEntity

/** The city field of registration (job A) over the stand-in server: typed letters give the cities with their ids. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CitiesAutocompleteRepositoryImplTest {
    private fun repository(baseUrl: String) = CitiesAutocompleteRepositoryImpl(Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build().create(RemoteAutocompleteCitiesApi::class.java), AutocompleteCitiesMapper())

    @Test
    fun typedLettersGiveMatchingCitiesWithIdsAndNoServerThrows() = runBlocking {
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", "target/backend/truststore.p12")
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        }
        val port = backend.Backend.start().server.address.port
        val cities = repository("https://www.craftshop-ru.example:$port/mobileapi/2.0/")

        assertEquals(listOf(CityEntity(35, "Вологда")), (cities.getCitiesBy("вол") as CitiesResult.Success).cities)
        assertEquals(emptyList<CityEntity>(), (cities.getCitiesBy("Якутск") as CitiesResult.Success).cities)

        // the lookup hands transport failures to its caller (the view model shows the error)
        val noServer = runCatching { repository("https://www.craftshop-ru.example:1/mobileapi/2.0/").getCitiesBy("вол") }
        assertTrue(noServer.exceptionOrNull() is java.io.IOException)
    }
}
