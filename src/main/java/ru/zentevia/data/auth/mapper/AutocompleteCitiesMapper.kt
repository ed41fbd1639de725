/*
 * Turns the autocomplete reply into a domain CitiesResult. A zero error code gives Success, with
 * each city reduced to its id and name. Any other code gives Error carrying the server's message.
 */
package ru.zentevia.data.auth.mapper

import ru.zentevia.common.utils.Mapper
import ru.zentevia.data.auth.contracts.CityResponse
import ru.zentevia.data.auth.contracts.GetAutocompleteCitiesResponse
import ru.zentevia.domain.entity.registration.CitiesResult
import ru.zentevia.domain.entity.registration.CityEntity

class AutocompleteCitiesMapper: Mapper<GetAutocompleteCitiesResponse, CitiesResult>() {

    private fun cityEntityToCity(entity: CityResponse) = CityEntity(
        id = entity.id,
        name = entity.name
    )

    private fun citiesEntityToCities(entities: List<CityResponse>): List<CityEntity> {
        return entities.map { cityEntityToCity(it)  }
    }

    override fun map(from: GetAutocompleteCitiesResponse): CitiesResult {
        // Only errorCode 0 counts as success. For example, code 5 returns Error straight away, so
        // data is read only on success.
        return if (from.errorCode == 0) {
            CitiesResult.Success(citiesEntityToCities(from.data.cities))
        } else CitiesResult.Error(from.errorMessage)
    }
}
