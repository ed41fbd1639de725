package ru.zentevia.data.direct.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.data.direct.mapper.DirectMapper

/**
 * Every method here follows one pattern. It switches to the IO dispatcher, passes the request and
 * a mapper to safeFetchCall, and routes any thrown exception to handleException. Callers get a
 * Result back instead of an exception.
 */
class DirectRepositoryImpl(
    private val api: Logger2,
    private val mapper: DirectMapper,
    private val errorHandler: DeliveryBean
) : DirectRepository {
    override suspend fun getCampaignList(): Result<List<DirectModel>> {
        // The request runs on Dispatchers.IO, so callers can invoke this from the main thread. The
        // caller's context is restored when the block returns.
        return withContext(Dispatchers.IO) {
            try {
                // The api call is passed as a lambda rather than called here. It only runs inside
                // safeFetchCall, which receives the raw response together with the mapper for this
                // endpoint.
                errorHandler.safeFetchCall(
                    { api.getCampaignList() },
                    mapper::mapCampaignList
                )
            } catch (e: Exception) {
                // Every method tags its failures with the same LM_APP project, so errors from
                // different endpoints are not told apart by this argument.
                errorHandler.handleException(e, EndpointBean(project = EndpointBean.App.LM_APP))
            }
        }
    }

    override suspend fun getCampaignPacks(): Result<List<BudgetPackModel>> {
        return withContext(Dispatchers.IO) {
            try {
                errorHandler.safeFetchCall(
                    { api.getCampaignPacks() },
                    mapper::mapBudgetPacksList
                )
            } catch (e: Exception) {
                errorHandler.handleException(e, EndpointBean(project = EndpointBean.App.LM_APP))
            }
        }
    }

    override suspend fun createCampaign(): Result<CreateCampaignModel> {
        return withContext(Dispatchers.IO) {
            try {
                errorHandler.safeFetchCall(
                    { api.createCampaign() },
                    mapper::mapCampaign
                )
            } catch (e: Exception) {
                errorHandler.handleException(e, EndpointBean(project = EndpointBean.App.LM_APP))
            }
        }
    }

    override suspend fun validatePromoCode(id: Int, code: String): Result<PromoCodeStatusModel> {
        return withContext(Dispatchers.IO) {
            try {
                // The labelled return@withContext returns the same value that the bare last
                // expression returns in the other methods. Both forms are equivalent here.
                return@withContext errorHandler.safeFetchCall(
                    { api.validatePromoCode(id, code) },
                    mapper::mapPromoCode
                )
            } catch (e: Exception) {
                errorHandler.handleException(e, EndpointBean(project = EndpointBean.App.LM_APP))
            }
        }
    }

    override suspend fun activatePromoCode(
        id: Int,
        code: String
    ): Result<ActivateCodeModel> {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext errorHandler.safeFetchCall(
                    { api.activatePromoCode(id, code) },
                    mapper::mapActivateStatus
                )
            } catch (e: Exception) {
                errorHandler.handleException(e, EndpointBean(project = EndpointBean.App.LM_APP))
            }
        }
    }

    override suspend fun getConfirmPageData(
        id: Int,
        code: Int
    ): Result<ConfirmPageModel> {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext errorHandler.safeFetchCall(
                    { api.getConfirmPageData(id, code) },
                    mapper::mapConfirmPageModel
                )
            } catch (e: Exception) {
                errorHandler.handleException(e, EndpointBean(project = EndpointBean.App.LM_APP))
            }
        }
    }

    override suspend fun getCampaignInfo(id: Int): Result<CampaignInfoModel> {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext errorHandler.safeFetchCall(
                    { api.getCampaignInfo(id) },
                    mapper::mapCampaignInfo
                )
            } catch (e: Exception) {
                errorHandler.handleException(e, EndpointBean(project = EndpointBean.App.LM_APP))
            }
        }
    }

    override suspend fun updateStatusCampaign(
        id: Int,
        status: Int
    ): Result<UpdateCampaignStatusModel> {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext errorHandler.safeFetchCall(
                    { api.updateStatusCampaign(id, status) },
                    mapper::mapStatusUpdate
                )
            } catch (e: Exception) {
                errorHandler.handleException(e, EndpointBean(project = EndpointBean.App.LM_APP))
            }
        }
    }

    /**
     * The nullable filters are forwarded unchanged, so a null filter is left to the api call to
     * handle. Only query is required.
     */
    override suspend fun searchItemsForCampaign(
        id: Int,
        types: Int?,
        category: Int?,
        price: Int?,
        subject: Int?,
        query: String
    ): Result<List<ItemSearchModel>> {
        return withContext(Dispatchers.IO) {
            try {
                // The api call takes its arguments in a different order from this method's
                // parameters. Keep both orders in step when either signature changes.
                return@withContext errorHandler.safeFetchCall(
                    { api.searchItemsForCampaign(id, types, category, subject, price, query) },
                    mapper::mapSearchItemsForCampaign
                )
            } catch (e: Exception) {
                errorHandler.handleException(e, EndpointBean(project = EndpointBean.App.LM_APP))
            }
        }
    }

    override suspend fun setCampaignName(
        id: Int,
        name: String,
    ): Result<CampaignNameModel> {
        return withContext(Dispatchers.IO) {
            try {
                errorHandler.safeFetchCall(
                    { api.setCampaignName(id, name) },
                    mapper::mapCampaignName
                )
            } catch (e: Exception) {
                errorHandler.handleException(e, EndpointBean(project = EndpointBean.App.LM_APP))
            }
        }
    }

    override suspend fun getCampaignFilters(): Result<FiltersModel> {
        return withContext(Dispatchers.IO) {
            try {
                errorHandler.safeFetchCall(
                    { api.getCampaignFilters() },
                    mapper::mapFilters
                )
            } catch (e: Exception) {
                errorHandler.handleException(e, EndpointBean(project = EndpointBean.App.LM_APP))
            }
        }
    }

    override suspend fun getCampaignItems(
        campaign: Int,
        type: String
    ): Result<List<CampaignItemModel>> {
        return withContext(Dispatchers.IO) {
            try {
                errorHandler.safeFetchCall(
                    { api.getCampaignItems(campaign, type) },
                    mapper::mapCampaignItems
                )
            } catch (e: Exception) {
                errorHandler.handleException(e, EndpointBean(project = EndpointBean.App.LM_APP))
            }
        }
    }

    override suspend fun deleteCampaign(id: Int): Result<DeleteResultModel> {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext errorHandler.safeFetchCall(
                    { api.deleteCampaign(id) },
                    mapper::mapDelete
                )

            } catch (e: Exception) {
                errorHandler.handleException(e, EndpointBean(project = EndpointBean.App.LM_APP))
            }
        }

    }

    override suspend fun removeItem(
        id: Int,
        code: Int
    ): Result<RemoveResultModel> {
        return withContext(Dispatchers.IO) {
            try {
                errorHandler.safeFetchCall(
                    { api.removeItem(id, code) },
                    mapper::mapRemove
                )
            } catch (e: Exception) {
                errorHandler.handleException(e, EndpointBean(project = EndpointBean.App.LM_APP))
            }
        }
    }

    /**
     * data and type are forwarded as plain strings, with no encoding or validation in this method.
     */
    override suspend fun setItemsForCampaign(
        id: Int,
        data: String,
        type: String
    ): Result<SetItemsForCampaignModel> {
        return withContext(Dispatchers.IO) {
            try {
                errorHandler.safeFetchCall(
                    { api.setItemsForCampaign(id, data, type) },
                    mapper::mapSetItems
                )
            } catch (e: Exception) {
                errorHandler.handleException(e, EndpointBean(project = EndpointBean.App.LM_APP))
            }
        }
    }


}
