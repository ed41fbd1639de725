package ru.zentevia.data.common.repository

import ru.zentevia.data.common.mappers.CommonMapper
import unnamed.ApiService
import ru.zentevia.domain.repositories.CommonRepository
import ru.zentevia.core.logger.Logger as Logger2

// Every request goes through fetchResponse, which runs it on Dispatchers.IO
internal class CommonRepositoryImpl(
    private val localStore: ApiService,
    private val remoteApi: Logger2,
    private val mapper: CommonMapper,
) : CommonRepository {

    /**
     * Arguments are passed by name, so reordering the ApiService parameters cannot swap these
     * same-typed strings.
     */
    override suspend fun authCallback(
        platform: String,
        platformCallback: String,
        accessToken: String,
        redirectUrl: String,
        domain: String
    ): Result<Boolean> = fetchResponse(
        remoteApi,
        apiCall = {
            localStore.authCallback(
                platform = platform,
                platformCallback = platformCallback,
                accessToken = accessToken,
                redirectUrl = redirectUrl,
                domain = domain
            )
        },
        mapper = { mapper.mapAuthCallback(it) })

    /**
     * No mapper is passed, so the result type is inferred from fetchResponse alone; it must still
     * match what CommonRepository declares.
     */
    override suspend fun connectDelivery(type: String, id: String) = fetchResponse(
        remoteApi,
        apiCall = { localStore.connectDelivery(type, id) })

    /**
     * As with connectDelivery, no mapper is passed and the inferred type must match
     * CommonRepository.
     */
    override suspend fun discardSwipingCard(id: Long) = fetchResponse(
        remoteApi,
        apiCall = { localStore.discardSwipingCard(id) })

    /**
     * All three filters are nullable and are passed through unchanged; nothing here checks whether
     * they are empty.
     */
    override suspend fun findDeliveryCities(
        search: String?,
        countryCode: String?,
        id: Int?
    ): Result<FindItemUIList> = fetchResponse(
        remoteApi,
        apiCall = { localStore.findDeliveryCities(search, countryCode, id) },
        mapper = { mapper.mapDeliveryCities(it) }
    )

    override suspend fun getBalancePage(): Result<MyBalance> = fetchResponse(
        remoteApi,
        apiCall = { localStore.getBalancePage() },
        mapper = { mapper.mapMyBalance(it) }
    )

    override suspend fun getBrandData(page: Long): Result<BrandData> = fetchResponse(
        remoteApi,
        apiCall = { localStore.getBrandData(page) },
        mapper = { mapper.mapBrandData(it) },
    )

    override suspend fun getColorsList() = fetchResponse(
        remoteApi,
        apiCall = { localStore.getColorsList() },
        mapper = { mapper.mapColorsList(it) }
    )

    /**
     * No mapper is passed, so the response reaches callers without going through CommonMapper.
     */
    override suspend fun getDeliveryPromotionFilterParam() = fetchResponse(
        remoteApi,
        apiCall = { localStore.getDeliveryPromotionFilterParam() }
    )

    override suspend fun getInfoBlocks(): Result<InfoBlockDataList> = fetchResponse(
        remoteApi,
        apiCall = { localStore.getInfoBlocks() },
        mapper = { mapper.mapInfoBlocksData(it) }
    )

    /**
     * The map is forwarded as it is, so every key and value the caller supplies is sent.
     */
    override suspend fun getItemsForSale(data: Map<String, String>): Result<ItemForSaleList> =
        fetchResponse(
            remoteApi,
            apiCall = { localStore.getItemsForSale(data = data) },
            mapper = { mapper.mapItemForSaleList(it) }
        )

    override suspend fun getLinkInApp(link: String?) = fetchResponse(
        remoteApi,
        apiCall = { localStore.getLinkInApp(link) },
        mapper = { mapper.mapLinkInApp(it) })

    override suspend fun getPage(page: Long, source: String): Result<Page> =
        fetchResponse(
            remoteApi,
            apiCall = { localStore.getPage(page, source) },
            mapper = { mapper.mapPage(it) })

    override suspend fun getPagePostItem(): Result<PostItemResponse> = fetchResponse(
        remoteApi,
        apiCall = { localStore.getPagePostItem() },
        mapper = { mapper.mapPostItemResponse(it) },
    )

    override suspend fun getPageUplist(
        uid: String,
        page: String?,
        cursor: String?,
        category: Long
    ): Result<BrandCollectionList> = fetchResponse(
        remoteApi,
        apiCall = { localStore.getPageUplist(uid, page, cursor, category) },
        mapper = { mapper.mapBrandCollectionList(it) },
    )

    override suspend fun getPaymentInfo(
        openProductId: String?,
        hash: String?
    ): Result<CheckoutPaymentResult> = fetchResponse(
        remoteApi,
        apiCall = { localStore.getPaymentInfo(openProductId, hash) },
        mapper = { mapper.mapPaymentInfo(it) }
    )

    override suspend fun getRecentlyViewedWork(cursor: String?): Result<RecentlyViewedWorkList> = fetchResponse(
        remoteApi,
        apiCall = { localStore.getRecentlyViewedWork(cursor) },
        mapper = { mapper.mapRecentlyViewedWorkList(it) }
    )

    override suspend fun getRelatedProducts(id: Long): Result<List<String>> = fetchResponse(
        remoteApi,
        apiCall = { localStore.getRelatedProducts(id) },
        mapper = { mapper.mapRelatedProducts(it) }
    )

    /**
     * Always requests the tabs with query and page both null, so no filter or paging is applied
     * here.
     */
    override suspend fun getTabs(): Result<List<UserEventData.TabItem>> = fetchResponse(
        remoteApi,
        apiCall = { localStore.getTabs(query = null, page = null) },
        mapper = { mapper.mapTabItem(it) }
    )

    override suspend fun getTariffPromotionData(): Result<TariffPromotionData> = fetchResponse(
        remoteApi,
        apiCall = { localStore.getTariffPromotionData() },
        mapper = { mapper.mapTariffPromotionData(it) }
    )

    /**
     * True only when the response's data equals 1; a null response or any other value gives false.
     */
    override suspend fun restoreSwipingCard(id: Long): Result<Boolean> = fetchResponse(
        remoteApi,
        apiCall = { localStore.restoreSwipingCard(id) },
        mapper = { it?.data == 1 })

    /**
     * Success is judged only by the absence of messageError, so a null response also maps to true.
     */
    override suspend fun sendEmailEco(): Result<Boolean> = fetchResponse(
        remoteApi,
        apiCall = { localStore.sendEmailEco() },
        mapper = { it?.messageError == null })
}
