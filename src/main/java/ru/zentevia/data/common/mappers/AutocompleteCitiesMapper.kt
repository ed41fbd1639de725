/*
 * Converts the autocomplete reply into the domain CitiesResult. It picks Error or Success from the
 * reply's error code and copies each city's id and name.
 */
package ru.zentevia.data.common.mappers

import ru.zentevia.common.utils.Mapper
import ru.zentevia.data.common.contracts.CityResponse
import ru.zentevia.data.common.contracts.GetAutocompleteCitiesResponse
import ru.zentevia.domain.entity.registration.CitiesResult
import ru.zentevia.domain.entity.registration.CityEntity

class AutocompleteCitiesMapper: Mapper<GetAutocompleteCitiesResponse, CitiesResult>() {

    private fun cityEntityToCity(entity: CityResponse) = CityEntity(
        id = entity.id,
        name = entity.name
    )

    private fun citiesEntityToCities(entities: List<CityResponse>) =
        entities.map(::cityEntityToCity)

    override fun map(from: GetAutocompleteCitiesResponse): CitiesResult {
        // Any nonzero errorCode yields Error with the server's errorMessage, and the city list is
        // never read. Only 0 maps to Success; for example, errorCode 0 with two cities gives
        // Success holding two CityEntity values in the same order.
        return if (from.errorCode != 0) CitiesResult.Error(
            message = from.errorMessage
        ) else CitiesResult.Success(
            cities = citiesEntityToCities(
                entities = from.data.cities
            )
        )
    }
}
