package ru.zentevia.domain.entity.registration

/**
 * Outcome of a city autocomplete lookup. Its compiled form also stands as
 * presentation/fragment/account/models/registration/CitiesResult$Success.java and $Error.java.
 */
sealed interface CitiesResult {
    class Success(val cities: List<CityEntity>) : CitiesResult
    class Error(message: String) : CitiesResult
}
