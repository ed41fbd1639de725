/*
 * Wraps the remote campaign api behind the DirectRepository interface, turning each endpoint's
 * network response into a domain entity. Every method runs on the IO dispatcher and hands
 * fetchResponse three things: the logger, a lambda that makes the api call, and a lambda that maps
 * the response's data field to a domain entity. It then returns whatever Result fetchResponse
 * builds. The only state is the three constructor dependencies, none of which is reassigned. Two
 * network types are imported under aliases so their names match the repository methods that use
 * them.
 */
package ru.zentevia.data.direct.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.ext.network.fetchResponse
import ru.zentevia.core.networking.entities.advertising.ConfirmPaymentResponse as GetConfirmPageResponse
import ru.zentevia.core.networking.entities.advertising.GetCampaignPacksResponse
import ru.zentevia.core.networking.entities.advertising.RequestStatusResponse
import ru.zentevia.core.networking.entities.advertising.SearchItemsResponse as SearchItemsForCampaignResponse
import ru.zentevia.data.direct.contracts.CreateCampaignResponse
import ru.zentevia.data.direct.contracts.GetCampaignFiltersResponse
import ru.zentevia.data.direct.contracts.GetCampaignInfoResponse
import ru.zentevia.data.direct.contracts.GetCampaignItemsResponse
import ru.zentevia.data.direct.contracts.GetCampaignListResponse
import ru.zentevia.data.direct.mapper.DirectMapper
import ru.zentevia.domain.entity.direct.CreateCampaignDataEntity
import ru.zentevia.domain.entity.direct.GetCampaignFiltersDataEntity
import ru.zentevia.domain.entity.direct.GetCampaignInfoDataEntity
import ru.zentevia.domain.entity.direct.GetCampaignItemsDataEntity
import ru.zentevia.domain.entity.direct.GetCampaignListDataEntity
import ru.zentevia.domain.entity.direct.GetConfirmPageDataEntity
import ru.zentevia.domain.entity.direct.PaymentVariantEntity
import ru.zentevia.domain.entity.direct.RequestStatusDataEntity
import ru.zentevia.domain.entity.direct.SearchItemsForCampaignDataEntity
import unnamed.DirectCampaignApi
import ru.zentevia.core.logger.Logger

/**
 * Every method here follows one pattern. It switches to the IO dispatcher, passes the request and
 * a mapper to fetchResponse, and returns any thrown exception as a failed Result. Callers get a
 * Result back instead of an exception.
 */
class DirectRepositoryImpl(
    private val logger: Logger,
    private val mapper: DirectMapper,
    private val api: DirectCampaignApi
) : DirectRepository {
    override suspend fun getCampaignList(): Result<GetCampaignListDataEntity> {
        // Switching to Dispatchers.IO keeps the network call and the mapping off the caller's
        // dispatcher. withContext then resumes the caller with the Result once the block finishes.
        return withContext(Dispatchers.IO) {
            // The catch takes Exception, which includes CancellationException. So a coroutine
            // cancelled during the call is also returned here as Result.failure instead of
            // propagating.
            try {
                // The api call is passed as a lambda rather than called here. It only runs inside
                // fetchResponse, which receives the raw response together with the mapper for this
                // endpoint.
                fetchResponse(logger, mapDelegate = { it: GetCampaignListResponse -> DirectMapper.toGetCampaignListDataEntity(it.data) }) { api.getCampaignList() }
            } catch (e: Exception) {
                // The caught exception is wrapped unchanged, so callers can still read its
                // concrete type through exceptionOrNull.
                Result.failure(e)
            }
        }
    }

    override suspend fun getCampaignPacks(): Result<List<PaymentVariantEntity>> {
        return withContext(Dispatchers.IO) {
            try {
                // This is the only endpoint whose mapped value is a List, here a list of
                // PaymentVariantEntity taken from the packs response's data.
                fetchResponse(logger, mapDelegate = { it: GetCampaignPacksResponse -> DirectMapper.toPaymentVariantEntities(it.data) }) { api.getCampaignPacks() }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun createCampaign(): Result<CreateCampaignDataEntity> {
        return withContext(Dispatchers.IO) {
            try {
                // No DirectMapper function is used here. The entity is built directly from the
                // success, campaignId and errorMessage fields of the response data, in that
                // positional order. Any change to CreateCampaignDataEntity's constructor
                // parameters must be mirrored in this line.
                fetchResponse(logger, mapDelegate = { it: CreateCampaignResponse -> with(it.data) { CreateCampaignDataEntity(success, campaignId, errorMessage) } }) { api.createCampaign() }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun validatePromoCode(id: Int, code: String?): Result<RequestStatusDataEntity> {
        return withContext(Dispatchers.IO) {
            try {
                // return@withContext leaves the withContext lambda with fetchResponse's Result. It
                // behaves the same as leaving the call as the block's last expression, as
                // getCampaignList does. The nullable code is forwarded to the api as is.
                return@withContext fetchResponse(logger, mapDelegate = { it: RequestStatusResponse -> DirectMapper.toRequestStatusDataEntity(it.data) }) { api.validatePromocode(id, code) }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun activatePromoCode(
        id: Int,
        code: String?
    ): Result<RequestStatusDataEntity> {
        return withContext(Dispatchers.IO) {
            try {
                // Shares its arguments and its RequestStatusResponse mapping with
                // validatePromoCode; only the api endpoint differs.
                return@withContext fetchResponse(logger, mapDelegate = { it: RequestStatusResponse -> DirectMapper.toRequestStatusDataEntity(it.data) }) { api.activatePromocode(id, code) }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun getConfirmPageData(
        id: Int,
        code: Int
    ): Result<GetConfirmPageDataEntity> {
        return withContext(Dispatchers.IO) {
            try {
                // GetConfirmPageResponse is the aliased ConfirmPaymentResponse, so its data field
                // is what toGetConfirmPageDataEntity receives. Here code is an Int, unlike the
                // nullable String code of the promo-code methods.
                return@withContext fetchResponse(logger, mapDelegate = { it: GetConfirmPageResponse -> DirectMapper.toGetConfirmPageDataEntity(it.data) }) { api.getConfirmPageData(id, code) }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun getCampaignInfo(id: Int): Result<GetCampaignInfoDataEntity> {
        return withContext(Dispatchers.IO) {
            try {
                // The single id is passed straight to the api; the mapper turns the response data
                // into GetCampaignInfoDataEntity.
                return@withContext fetchResponse(logger, mapDelegate = { it: GetCampaignInfoResponse -> DirectMapper.toGetCampaignInfoDataEntity(it.data) }) { api.getCampaignInfo(id) }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun updateStatusCampaign(
        id: Int,
        status: Int
    ): Result<RequestStatusDataEntity> {
        return withContext(Dispatchers.IO) {
            try {
                // status is forwarded as a raw Int; this layer does not check its value before the
                // request is made.
                return@withContext fetchResponse(logger, mapDelegate = { it: RequestStatusResponse -> DirectMapper.toRequestStatusDataEntity(it.data) }) { api.updateStatusCampaign(id, status) }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun searchItemsForCampaign(
        id: Int,
        types: Int?,
        category: Int?,
        price: Int?,
        subject: Int?,
        query: String?
    ): Result<SearchItemsForCampaignDataEntity> {
        return withContext(Dispatchers.IO) {
            try {
                // SearchItemsForCampaignResponse is the aliased SearchItemsResponse. Every filter
                // except id is nullable and passed through untouched, so an unset filter reaches
                // the api as null.
                return@withContext fetchResponse(logger, mapDelegate = { it: SearchItemsForCampaignResponse -> DirectMapper.toSearchItemsForCampaignDataEntity(it.data) }) { api.searchItemsForCampaign(id, types, category, subject, price, query) }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun setCampaignName(
        id: Int,
        name: String?,
    ): Result<RequestStatusDataEntity> {
        return withContext(Dispatchers.IO) {
            try {
                // name may be null and is sent as is. The result is mapped through the same
                // RequestStatusResponse path as the other status-only endpoints.
                fetchResponse(logger, mapDelegate = { it: RequestStatusResponse -> DirectMapper.toRequestStatusDataEntity(it.data) }) { api.setCampaignName(id, name) }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun getCampaignFilters(): Result<GetCampaignFiltersDataEntity> {
        return withContext(Dispatchers.IO) {
            try {
                // Takes no arguments, so the filter set returned depends only on what the api
                // serves for this request.
                fetchResponse(logger, mapDelegate = { it: GetCampaignFiltersResponse -> DirectMapper.toGetCampaignFiltersDataEntity(it.data) }) { api.getCampaignFilters() }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun getCampaignItems(
        campaign: Int,
        type: String?
    ): Result<GetCampaignItemsDataEntity> {
        return withContext(Dispatchers.IO) {
            try {
                // campaign carries the campaign id under a different parameter name than the other
                // methods use. type may be null and is forwarded unchanged.
                fetchResponse(logger, mapDelegate = { it: GetCampaignItemsResponse -> DirectMapper.toGetCampaignItemsDataEntity(it.data) }) { api.getCampaignItems(campaign, type) }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun deleteCampaign(id: Int): Result<RequestStatusDataEntity> {
        return withContext(Dispatchers.IO) {
            try {
                // Deletion reports back through RequestStatusDataEntity like the other write
                // operations, so callers read the outcome from that entity inside a successful
                // Result.
                return@withContext fetchResponse(logger, mapDelegate = { it: RequestStatusResponse -> DirectMapper.toRequestStatusDataEntity(it.data) }) { api.deleteCampaign(id) }

            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    }

    override suspend fun removeItem(
        id: Int,
        code: Int
    ): Result<RequestStatusDataEntity> {
        return withContext(Dispatchers.IO) {
            try {
                // Both id and code are non-null Ints here, passed to the api in the same order
                // they are declared.
                fetchResponse(logger, mapDelegate = { it: RequestStatusResponse -> DirectMapper.toRequestStatusDataEntity(it.data) }) { api.removeItem(id, code) }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun setItemsForCampaign(
        id: Int,
        data: String?,
        type: String?
    ): Result<RequestStatusDataEntity> {
        return withContext(Dispatchers.IO) {
            try {
                // data and type are nullable strings passed straight to the api; this method
                // neither builds nor checks their contents.
                fetchResponse(logger, mapDelegate = { it: RequestStatusResponse -> DirectMapper.toRequestStatusDataEntity(it.data) }) { api.setItemsForCampaign(id, data, type) }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }


}
