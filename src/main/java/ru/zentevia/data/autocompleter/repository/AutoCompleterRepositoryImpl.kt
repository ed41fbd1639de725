/*
 * Wraps a remote autocomplete and search API behind AutoCompleterRepository, turning each HTTP
 * response into a Kotlin Result of domain entities. Every method follows the same path. It
 * switches to Dispatchers.IO, calls one api endpoint and accepts the response only when it is
 * HTTP-successful, has a body and carries errorCode 0. It then maps the body's list into entities.
 * Any other response becomes a failure holding an AppException built from the body's message and
 * code plus the error-header flag, while thrown Exceptions are logged and returned as failures
 * instead of being rethrown. The methods share no mutable state, so they can be called in any
 * order.
 */
package ru.zentevia.data.autocompleter.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.zentevia.common.model.AppException
import ru.zentevia.data.autocompleter.mapper.AutoCompleterMapper
import ru.zentevia.domain.entity.autocompleter.GetAutocompleteCityEntity
import ru.zentevia.domain.entity.autocompleter.GetAutocompleteKeywordSuggestEntity
import ru.zentevia.domain.entity.autocompleter.AutoCompleteStreetEntity
import ru.zentevia.domain.entity.autocompleter.GetLocationEntity
import ru.zentevia.domain.entity.autocompleter.GetMasterAfterSearchEntity
import ru.zentevia.domain.entity.autocompleter.GetMaterialEntity

import unnamed.AddressBean
import unnamed.AppUtils
import unnamed.AutoCompleterRepository
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader

/**
 * Holds only constructor-injected collaborators: api performs the network calls and logger records
 * exceptions caught by each method.
 */
internal class AutoCompleterRepositoryImpl(
    private val logger: Logger,
    private val mapper: AutoCompleterMapper,
    private val api: AddressBean
) : AutoCompleterRepository {

    /**
     * Fetches materials matching keyword for materialId and maps each one to
     * GetMaterialEntity(name, id), keeping the order the server returned.
     */
    override suspend fun getMaterials(
        materialId: Long,
        keyword: String,
    ): Result<List<GetMaterialEntity>> = withContext(Dispatchers.IO) {
        // The try covers the call, the status checks and the mapping, so a failure at any of these
        // steps ends in the catch below.
        try {
            // Runs inside the IO context opened above, so a blocking call here does not occupy the
            // caller's thread.
            val response = api.getMaterials(keyword = keyword, materialId = materialId)
            when {
                // All three checks must hold. For example, HTTP 200 with errorCode 3 in the body
                // falls to the else branch and fails with code 3.
                response.isSuccessful && response.body() != null && response.body()!!.errorCode == 0 -> {
                    // return@withContext ends the whole block with the mapped list, so the elvis
                    // after let supplies a value only when body() yields null on this read.
                    response.body()?.let { materialsResponse ->
                        return@withContext Result.success(materialsResponse.data.materials.map { materialsResponse ->
                            GetMaterialEntity(
                                materialsResponse.materialName,
                                materialsResponse.materialId
                            )
                        })
                    } ?: Result.failure(Throwable())
                }
                else -> {
                    // A missing body gives an empty message, and the error code is passed through
                    // AppUtils.intOrZero. The third argument comes from response.hasErrorHeader().
                    Result.failure(
                        AppException(
                            response.body()?.errorMessage ?: "",
                            AppUtils.intOrZero(response.body()?.errorCode),
                            response.hasErrorHeader()
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Any Exception thrown by the call or the mapping is logged, then returned as the
            // failure itself rather than wrapped in AppException.
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * Suggests cities for query and maps each one to GetAutocompleteCityEntity with its id, name
     * and isResident flag.
     */
    override suspend fun autoCompleteCity(query: String): Result<List<GetAutocompleteCityEntity>> =
        withContext(Dispatchers.IO) {
            try {
                // The endpoint's second argument is always passed as null here.
                val response = api.autoCompleteCity(query, null)
                when {
                    // Uses the same acceptance rule as getMaterials: success status, non-null body
                    // and errorCode 0.
                    response.isSuccessful && response.body() != null && response.body()!!.errorCode == 0 -> {
                        response.body()?.let { citiesResponse ->
                            return@withContext Result.success(citiesResponse.data.cities.map { city ->
                                GetAutocompleteCityEntity(
                                    city.id,
                                    city.name,
                                    city.isResident
                                )
                            })
                        } ?: Result.failure(Throwable())
                    }
                    else -> {
                        // An HTTP error with no body still fails with an AppException, with an
                        // empty message and the code from intOrZero(null).
                        Result.failure(
                            AppException(
                                response.body()?.errorMessage ?: "",
                                AppUtils.intOrZero(response.body()?.errorCode),
                                response.hasErrorHeader()
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // The logged exception is the same object handed back to the caller in the
                // failure.
                logger.logHttpException(e)
                Result.failure(e)
            }
        }

    /**
     * Fetches keyword suggestions. limit is forwarded unchanged, so any bounding of the list size
     * is left to the server.
     */
    override suspend fun getAutocompleteKeywordsSuggest(
        limit: Int,
        query: String
    ): Result<List<GetAutocompleteKeywordSuggestEntity>> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.getAutocompleteKeywordsSuggest(query = query, limit = limit)
                when {
                    response.isSuccessful && response.body() != null && response.body()!!.errorCode == 0 -> {
                        // Each suggestion keeps its id, material and tag. The list order is the
                        // server's.
                        response.body()?.let { suggestsResponse ->
                            return@withContext Result.success(suggestsResponse.data.list.map { list ->
                                GetAutocompleteKeywordSuggestEntity(
                                    id = list.id,
                                    material = list.material,
                                    tag = list.tag
                                )
                            })
                        } ?: Result.failure(Throwable())
                    }
                    else -> {
                        Result.failure(
                            AppException(
                                response.body()?.errorMessage ?: "",
                                AppUtils.intOrZero(response.body()?.errorCode),
                                response.hasErrorHeader()
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }

    /**
     * Returns plain strings rather than entities. A non-zero errorCode, an HTTP failure or an
     * exception still produces a failed Result, as in the other methods.
     */
    override suspend fun getAutoCompleteItemsOmitError(
        limit: Int,
        query: String
    ): Result<List<String>> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.getAutoCompleteItems(query = query, limit = limit)
                when {
                    response.isSuccessful && response.body() != null && response.body()!!.errorCode == 0 -> {
                        // orEmpty turns a null items list into an empty one, so an accepted
                        // response with no items succeeds with an empty list.
                        response.body()?.let { itemsResponse ->
                            return@withContext Result.success(itemsResponse.data.items.orEmpty())
                        } ?: Result.failure(Throwable())
                    }
                    else -> {
                        Result.failure(
                            AppException(
                                response.body()?.errorMessage ?: "",
                                AppUtils.intOrZero(response.body()?.errorCode),
                                response.hasErrorHeader()
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }

    /**
     * limit arrives as a String, unlike the Int limits elsewhere, and is forwarded as is together
     * with the uuid.
     */
    override suspend fun getAutocompleteStreet(
        uuid: String,
        query: String,
        limit: String
    ): Result<List<AutoCompleteStreetEntity>> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.getAutocompleteStreet(
                    limit = limit,
                    query = query,
                    uuid = uuid
                )
                when {
                    response.isSuccessful && response.body() != null && response.body()!!.errorCode == 0 -> {
                        // Mapping is delegated to AutoCompleterMapper.mapToEntities on the whole
                        // data payload, called through the type name.
                        response.body()?.let { suggestsResponse ->
                            return@withContext Result.success(
                                AutoCompleterMapper.mapToEntities(
                                    suggestsResponse.data
                                )
                            )
                        } ?: Result.failure(Throwable())
                    }
                    else -> {
                        Result.failure(
                            AppException(
                                response.body()?.errorMessage ?: "",
                                AppUtils.intOrZero(response.body()?.errorCode),
                                response.hasErrorHeader()
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }

    /**
     * Produces the same result shape and per-city mapping as autoCompleteCity, but from the
     * api.getCity endpoint with only the query.
     */
    override suspend fun getCity(query: String): Result<List<GetAutocompleteCityEntity>> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.getCity(query)
                when {
                    response.isSuccessful && response.body() != null && response.body()!!.errorCode == 0 -> {
                        response.body()?.let { suggestsResponse ->
                            return@withContext Result.success(suggestsResponse.data.cities.map { city ->
                                GetAutocompleteCityEntity(
                                    city.id,
                                    city.name,
                                    city.isResident
                                )
                            })
                        } ?: Result.failure(Throwable())
                    }
                    else -> {
                        Result.failure(
                            AppException(
                                response.body()?.errorMessage ?: "",
                                AppUtils.intOrZero(response.body()?.errorCode),
                                response.hasErrorHeader()
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }

    /**
     * Searches locations within cityId for query and maps each one to GetLocationEntity(id,
     * label).
     */
    override suspend fun getLocationList(
        cityId: Int,
        query: String
    ): Result<List<GetLocationEntity>> = withContext(Dispatchers.IO) {
        try {
            val response = api.getLocationList(
                cityId = cityId, query = query
            )
            when {
                response.isSuccessful && response.body() != null && response.body()!!.errorCode == 0 -> {
                    // Unlike the other methods, the list is read from the body's locations field
                    // directly, not from a nested data object.
                    response.body()?.let { getLocationResponse ->
                        return@withContext Result.success(getLocationResponse.locations.map { locationsResponse ->
                            GetLocationEntity(
                                locationsResponse.id, locationsResponse.label
                            )
                        })
                    } ?: Result.failure(Throwable())
                }
                else -> {
                    // return@withContext here yields the same value the when expression would, so
                    // this branch behaves like the else branches above.
                    return@withContext Result.failure(
                        AppException(
                            response.body()?.errorMessage ?: "",
                            AppUtils.intOrZero(response.body()?.errorCode),
                            response.hasErrorHeader()
                        )
                    )
                }
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * Searches masters by city and keyword. page and pageSize may be null and are passed to the
     * api unchanged.
     */
    override suspend fun getMastersAfterSearch(
        city: String,
        keyword: String,
        page: Int?,
        pageSize: Int?,
    ): Result<List<GetMasterAfterSearchEntity>> = withContext(Dispatchers.IO) {
        try {
            val response = api.getMastersAfterSearch(
                city = city,
                keyword = keyword,
                page = page,
                pageSize = pageSize
            )
            when {
                response.isSuccessful && response.body() != null && response.body()!!.errorCode == 0 -> {
                    // Each result row keeps avatar, userId, name, address and itemCount, and the
                    // order follows the server's list.
                    response.body()?.let { getMastersAfter ->
                        return@withContext Result.success(getMastersAfter.data.result.map { mastersAfterSearch ->
                            GetMasterAfterSearchEntity(
                                avatar = mastersAfterSearch.avatar,
                                userId = mastersAfterSearch.userId,
                                name = mastersAfterSearch.name,
                                address = mastersAfterSearch.address,
                                itemCount = mastersAfterSearch.itemCount
                            )
                        })
                    } ?: Result.failure(Throwable())
                }
                else -> {
                    // An HTTP-level failure and a body-level errorCode both land here and are not
                    // distinguished in the Result beyond the AppException fields.
                    return@withContext Result.failure(
                        AppException(
                            response.body()?.errorMessage ?: "",
                            AppUtils.intOrZero(response.body()?.errorCode),
                            response.hasErrorHeader()
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Logging happens before returning, so every caught exception is recorded even if the
            // caller ignores the failed Result.
            logger.logHttpException(e)
            Result.failure(e)
        }
    }
}
