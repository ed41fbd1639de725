/*
 * Repository that fetches catalog data (route page templates, a custom collage, rubrics,
 * sub-rubrics, popular brands and popular rubrics) from CatalogApi on the IO dispatcher and wraps
 * each outcome in a Kotlin Result. Every method follows the same path: call the API, read the body
 * as EntityDefaultData, treat it as success only when the HTTP status is successful, that body is
 * present and its errorCode is 0, then map the payload through CatalogMapper or build entities
 * inline. Other responses become an AppException, and thrown exceptions are logged and returned as
 * failures. getRubrics and getSubRubrics are also wrapped in a Firebase Performance trace through
 * time().
 */
package ru.zentevia.data.catalog.repository

import com.google.firebase.FirebaseApp
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.catalog.contracts.PopularBrandsResponse
import ru.zentevia.data.catalog.contracts.PopularRubricsResponse
import ru.zentevia.data.catalog.contracts.RouteResponse
import ru.zentevia.data.catalog.mappers.CatalogMapper
import ru.zentevia.domain.entity.catalog.BrandEntity
import ru.zentevia.domain.entity.catalog.BrandImagesEntity
import ru.zentevia.domain.entity.catalog.CatalogueRubricsListDataEntity
import ru.zentevia.domain.entity.catalog.PopularRubricEntity
import unnamed.AppUtils
import unnamed.CatalogApi
import unnamed.CatalogRepository
import ru.zentevia.core.logger.Logger
import unnamed.intOrZero

/**
 * baseUrl is used only to prefix the trace names built in time(); the API calls themselves go
 * through the injected CatalogApi.
 */
class CatalogRepositoryImpl(
    private val api: CatalogApi,
    private val mapper: CatalogMapper,
    private val logger: Logger,
    private val baseUrl: String
) : CatalogRepository {

    /**
     * The whole call runs inside withContext(Dispatchers.IO), so callers may invoke it from the
     * main thread and resume there with the Result.
     */
    override suspend fun getRoutePageTemplates(
        rubricId: Long,
        withDetails: Boolean
    ) =
        withContext(Dispatchers.IO) {
            try {
                val response: Response<RouteResponse> =
                    api.getRoutePageTemplates(rubricId, withDetails)
                // The safe cast yields null both when the body is missing and when it is not an
                // EntityDefaultData, and either case goes to the failure branch.
                val responseBody = response.body() as? EntityDefaultData
                // Example: HTTP 200 with errorCode 5 and errorMessage "x" fails this check and
                // becomes AppException(message "x", errorCode 5); only HTTP success together with
                // errorCode 0 reaches the mapper.
                if (response.isSuccessful && responseBody != null && responseBody.errorCode == 0) {
                    // The body is read a second time to reach its typed data field; a null here
                    // gives a bare Throwable with no message instead of an AppException.
                    response.body()?.let {
                        Result.success(CatalogMapper.toRouteData(it.data))
                    } ?: Result.failure(Throwable())
                } else {
                    // When the body is absent, the message falls back to an empty string via
                    // orEmpty and the null code goes through intOrZero; customError comes from the
                    // response headers, so it is set even without a body.
                    Result.failure(
                        AppException(
                            message = responseBody?.errorMessage.orEmpty(),
                            errorCode = responseBody?.errorCode.intOrZero(),
                            customError = AppUtils.hasErrorHeader(response)
                        )
                    )
                }
            } catch (error: Exception) {
                // Exceptions thrown by the API call or the mapper are logged before being
                // returned, so a failure Result never escapes as a thrown exception.
                logger.logHttpException(error)
                Result.failure(error)
            }
        }

    /**
     * pageTemplateId may be null and is passed to the API unchanged; a successful body is mapped
     * with toNewYearRubricsData.
     */
    override suspend fun getCustomCollage(pageTemplateId: Int?) = withContext(Dispatchers.IO) {
        try {
            val response = api.getCustomCollage(pageTemplateId)
            // Same success rule as the other methods: HTTP success, an EntityDefaultData body and
            // errorCode 0.
            val data = response.body() as? EntityDefaultData
            if (response.isSuccessful && data != null && data.errorCode == 0) {
                val body = response.body()
                if (body != null) {
                    Result.success(CatalogMapper.toNewYearRubricsData(body.data))
                } else {
                    Result.failure(Throwable())
                }
            } else {
                Result.failure(
                    AppException(
                        message = data?.errorMessage.orEmpty(),
                        errorCode = data?.errorCode.intOrZero(),
                        customError = AppUtils.hasErrorHeader(response)
                    )
                )
            }
        } catch (error: Exception) {
            logger.logHttpException(error)
            Result.failure(error)
        }
    }

    /**
     * All four filters are nullable and forwarded to the API as given; the surrounding time() call
     * names the trace after GET_RUBRICS_ENDPOINT.
     */
    override suspend fun getRubrics(
        query: String?,
        isRootFlag: Boolean?,
        rubricsId: Long?,
        limit: Int?
    ): Result<CatalogueRubricsListDataEntity> =
        time(url = GET_RUBRICS_ENDPOINT) { trace ->
            withContext(Dispatchers.IO) {
                try {
                    // The trace is started inside the IO context just before the request, so the
                    // recorded time covers the network call and mapping, and time() stops it after
                    // withContext returns.
                    trace.start()
                    val response = api.getRubrics(
                        query,
                        isRootFlag,
                        rubricsId,
                        limit
                    )
                    // Both success and failure results come back from the block, so the trace is
                    // stopped whether the request succeeded or failed.
                    val responseBody = response.body() as? EntityDefaultData
                    if (response.isSuccessful && responseBody != null && responseBody.errorCode == 0) {
                        response.body()?.let {
                            Result.success(CatalogMapper.toCatalogueRubricsListData(it.data))
                        } ?: Result.failure(Throwable())
                    } else {
                        Result.failure(
                            AppException(
                                message = responseBody?.errorMessage.orEmpty(),
                                errorCode = responseBody?.errorCode.intOrZero(),
                                customError = AppUtils.hasErrorHeader(response)
                            )
                        )
                    }
                } catch (error: Exception) {
                    logger.logHttpException(error)
                    Result.failure(error)
                }
            }
        }

    /**
     * Same flow as getRubrics with only query and isRoot forwarded, traced under
     * GET_SUB_RUBRICS_ENDPOINT, and mapped by the same toCatalogueRubricsListData.
     */
    override suspend fun getSubRubrics(
        query: String?,
        isRoot: Boolean?
    ): Result<CatalogueRubricsListDataEntity> =
        time(url = GET_SUB_RUBRICS_ENDPOINT) { trace ->
            withContext(Dispatchers.IO) {
                try {
                    // Starting the trace here keeps the dispatcher switch out of the measured
                    // interval only to the extent that it happens before this line.
                    trace.start()
                    val response = api.getSubRubrics(query, isRoot)
                    val responseBody = response.body() as? EntityDefaultData
                    if (response.isSuccessful && responseBody != null && responseBody.errorCode == 0) {
                        response.body()?.let {
                            Result.success(CatalogMapper.toCatalogueRubricsListData(it.data))
                        } ?: Result.failure(Throwable())
                    } else {
                        Result.failure(
                            AppException(
                                message = responseBody?.errorMessage.orEmpty(),
                                errorCode = responseBody?.errorCode.intOrZero(),
                                customError = AppUtils.hasErrorHeader(response)
                            )
                        )
                    }
                } catch (error: Exception) {
                    logger.logHttpException(error)
                    Result.failure(error)
                }
            }
        }

    /**
     * Brands are mapped inline here rather than through CatalogMapper; the output list has the
     * same order and length as data.brands.
     */
    override suspend fun getPopularBrands(userId: Long): Result<List<BrandEntity>> =
        withContext(Dispatchers.IO) {
            try {
                val response: Response<PopularBrandsResponse> =
                    api.getPopularBrands(userId)
                val responseBody = response.body() as? EntityDefaultData
                if (response.isSuccessful && responseBody != null && responseBody.errorCode == 0) {
                    response.body()?.let {
                        // Each brand becomes a BrandEntity with its title, its four image URLs
                        // (logo, big, top, bottom) in that order, and its userId.
                        Result.success(
                            it.data.brands.map { data ->
                                BrandEntity(
                                    data.title,
                                    BrandImagesEntity(
                                        data.images.logoUrl,
                                        data.images.bigUrl,
                                        data.images.topUrl,
                                        data.images.bottomUrl
                                    ),
                                    data.userId
                                )
                            }
                        )
                    } ?: Result.failure(Throwable())
                } else {
                    Result.failure(
                        AppException(
                            message = responseBody?.errorMessage.orEmpty(),
                            errorCode = responseBody?.errorCode.intOrZero(),
                            customError = AppUtils.hasErrorHeader(response)
                        )
                    )
                }
            } catch (error: Exception) {
                logger.logHttpException(error)
                Result.failure(error)
            }
        }

    /**
     * Unlike getPopularBrands, the list is read from rubrics directly on the body, not from a
     * nested data field.
     */
    override suspend fun getPopularRubrics(rubricId: Long): Result<List<PopularRubricEntity>> =
        withContext(Dispatchers.IO) {
            try {
                val response: Response<PopularRubricsResponse> =
                    api.getPopularRubrics(rubricId)
                val responseBody = response.body() as? EntityDefaultData
                if (response.isSuccessful && responseBody != null && responseBody.errorCode == 0) {
                    response.body()?.let {
                        // Each item keeps title, imgUrl, type, rubricsId and path in this argument
                        // order; an empty rubrics list gives a successful empty list.
                        Result.success(
                            it.rubrics.map { data ->
                                PopularRubricEntity(
                                    data.title,
                                    data.imgUrl,
                                    data.type,
                                    data.rubricsId,
                                    data.path
                                )
                            }
                        )
                    } ?: Result.failure(Throwable())
                } else {
                    Result.failure(
                        AppException(
                            message = responseBody?.errorMessage.orEmpty(),
                            errorCode = responseBody?.errorCode.intOrZero(),
                            customError = AppUtils.hasErrorHeader(response)
                        )
                    )
                }
            } catch (error: Exception) {
                logger.logHttpException(error)
                Result.failure(error)
            }
        }

    // The block starts the trace itself; it is stopped once the block has produced its result.
    private inline fun <T> time(url: String, block: (Trace) -> T): T {
        // The FirebasePerformance instance is fetched from the default FirebaseApp, so FirebaseApp
        // must already be initialised before this method is called.
        val firebasePerformance = FirebaseApp.getInstance().get(FirebasePerformance::class.java)
        // The trace name is baseUrl concatenated with the endpoint, for example baseUrl "api/" and
        // GET_RUBRICS_ENDPOINT give "api/catalog/getRubrics".
        val trace = Trace.create(baseUrl + url)
        // also keeps the block's return value while stopping the trace; because the function is
        // inline, the suspending withContext inside the block may be called from it.
        return block(trace).also {
            trace.stop()
        }
    }

    companion object {
        /**
         * Relative endpoint paths used only as trace-name suffixes in time(), not as request
         * paths.
         */
        private const val GET_RUBRICS_ENDPOINT = "catalog/getRubrics"
        private const val GET_SUB_RUBRICS_ENDPOINT = "catalog/getSubRubrics"
    }
}
