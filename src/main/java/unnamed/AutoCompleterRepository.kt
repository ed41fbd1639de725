/*
 * Stands in for the AutoCompleterRepository interface that AutoCompleterRepositoryImpl (data/autocompleter/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.autocompleter.GetAutocompleteCityEntity
import ru.zentevia.domain.entity.autocompleter.GetAutocompleteKeywordSuggestEntity
import ru.zentevia.domain.entity.autocompleter.AutoCompleteStreetEntity
import ru.zentevia.domain.entity.autocompleter.GetLocationEntity
import ru.zentevia.domain.entity.autocompleter.GetMasterAfterSearchEntity
import ru.zentevia.domain.entity.autocompleter.GetMaterialEntity

/**
 * Every member is a suspend function that returns a Result, so it must be called from a coroutine.
 * A failed lookup comes back to the caller as a failed Result value, which the caller must check.
 */
interface AutoCompleterRepository {
    suspend fun getMaterials(materialId: Long, keyword: String): Result<List<GetMaterialEntity>>

    suspend fun autoCompleteCity(query: String): Result<List<GetAutocompleteCityEntity>>

    suspend fun getAutocompleteKeywordsSuggest(limit: Int, query: String): Result<List<GetAutocompleteKeywordSuggestEntity>>

    /**
     * Unlike the other lookups, this one returns plain strings rather than entity objects.
     */
    suspend fun getAutoCompleteItemsOmitError(limit: Int, query: String): Result<List<String>>

    /**
     * Here limit is passed as a String, while getAutocompleteKeywordsSuggest and
     * getAutoCompleteItemsOmitError take it as an Int.
     */
    suspend fun getAutocompleteStreet(uuid: String, query: String, limit: String): Result<List<AutoCompleteStreetEntity>>

    suspend fun getCity(query: String): Result<List<GetAutocompleteCityEntity>>

    suspend fun getLocationList(cityId: Int, query: String): Result<List<GetLocationEntity>>

    /**
     * page and pageSize are nullable, so callers may leave either one unset.
     */
    suspend fun getMastersAfterSearch(city: String, keyword: String, page: Int?, pageSize: Int?): Result<List<GetMasterAfterSearchEntity>>
}
