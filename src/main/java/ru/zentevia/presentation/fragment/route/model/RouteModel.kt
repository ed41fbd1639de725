/*
 * Supplies a fragment's route screen with data. Each load method starts a coroutine in the
 * fragment's lifecycle scope, calls an injected use case, maps the domain result into
 * RouteScreenContract models and view data, and passes the result to a caller-supplied callback.
 * Product paging keeps its state in offset and pageGeneration across calls, so the first page is
 * requested again only when isRefresh is true. Clicks on the built view items are routed through
 * routeParser. toggleFavorite updates the UI before the network call and reverses that update if
 * the call fails or returns false.
 */
package ru.zentevia.presentation.fragment.route.model

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.common.model.itemEntity.EntityFindItemsData
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.push.PushStatistics
import ru.zentevia.core.push.PushStatisticsParams
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils
import ru.zentevia.domain.usecase.catalog.GetPopularBrandsUseCase
import ru.zentevia.domain.usecase.catalog.GetPopularRubricsUseCase
import ru.zentevia.domain.usecase.catalog.GetRoutePageTemplatesUseCase
import ru.zentevia.domain.usecase.favorite.AddWorkToFavoriteUseCase
import ru.zentevia.domain.usecase.favorite.RemoveWorkFromFavoriteUseCase
import ru.zentevia.domain.usecase.item.GetFoundDataUseCase
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.route.RouteScreenContract
import ru.zentevia.presentation.fragment.route.RouteScreenContract.View.ViewType.BANNERS
import ru.zentevia.presentation.fragment.route.RouteScreenContract.View.ViewType.LANDING_BANNER
import ru.zentevia.presentation.fragment.route.RouteScreenContract.View.ViewType.POPULAR_BRANDS
import ru.zentevia.presentation.fragment.route.RouteScreenContract.View.ViewType.POPULAR_RUBRICS
import ru.zentevia.presentation.fragment.route.RouteScreenContract.View.ViewType.PRODUCTS
import ru.zentevia.presentation.fragment.route.RouteScreenContract.View.ViewType.RUBRICS
import ru.zentevia.presentation.fragment.route.RouteScreenContract.View.ViewType.SCREEN_TITLE
import ru.zentevia.presentation.fragment.route.parser.RouteParser
import server.ResponseType
import unnamed.ActionThunk
import unnamed.DispatchAction
import unnamed.RouteParserLambda
import unnamed.SwitchTask
import unnamed.UserInfoMapper
import unnamed.bundleToStringMap

/**
 * The fragment's lifecycle scopes bound every request, so pending work is cancelled with them. The
 * use cases are injected lazily through Koin and resolved on first access.
 */
class RouteModel(
    val fragment: Fragment,
    private val routeParser: RouteParser
) : KoinComponent {
    
    /**
     * Start index of the next product page. It grows by pageSize after each successful load of the
     * current generation, so after two such loads it is 80.
     */
    private var offset: Int = 0
    /**
     * Bumped on every refresh. A reply from an older generation does not move offset. For example,
     * a load at generation 0 is in flight, a refresh sets generation 1 and offset 0, and the late
     * generation-0 reply sees 0 != 1, so offset stays 0.
     */
    private var pageGeneration: Int = 0
    /**
     * Sent as "perpage" and also used as the step by which offset advances.
     */
    private val pageSize = 40
    
    private val addToFavoriteUseCase by inject<AddWorkToFavoriteUseCase>()
    private val removeFromFavoriteUseCase by inject<RemoveWorkFromFavoriteUseCase>()
    private val pushStatistics: PushStatistics by inject()
    private val yandexAnalytics: YandexAnalytics by inject()
    private val foundDataUseCase by inject<GetFoundDataUseCase>()
    private val routePageTemplatesUseCase by inject<GetRoutePageTemplatesUseCase>()
    private val popularBrandsUseCase by inject<GetPopularBrandsUseCase>()
    private val popularRubricsUseCase by inject<GetPopularRubricsUseCase>()
    
    /**
     * Requests one page of products for sectionId. A success is mapped by UserInfoMapper and
     * reported as ResponseType.NETWORK; a failure goes to onError.
     */
    fun loadProducts(
        sectionId: Long,
        isRefresh: Boolean,
        onLoaded: (data: EntityFindItemsData, type: ResponseType) -> Unit,
        onError: (data: EntityFindItemsData?, errorMessage: String?) -> Unit,
    ) {
        // Paging restarts from index 0 and the generation changes, so replies to requests sent
        // before the refresh no longer count toward offset.
        if (isRefresh) {
            offset = 0
            pageGeneration++
        }
        // Captured before launching, so the reply can later be compared with whatever generation
        // is current when it arrives.
        val requestGeneration = pageGeneration
        // The page request is built as a Bundle, converted with bundleToStringMap and wrapped in a
        // LinkedHashMap for the use case.
        val bundle = Bundle().apply {
            putInt("perpage", pageSize)
            putInt("from", offset)
            putLong("catsectionId", sectionId)
        }
        fragment.lifecycleScope.launch {
            // offset advances only on success and only when the generation matches. A failed load
            // leaves offset unchanged, so the next call asks for the same page again.
            foundDataUseCase(
                LinkedHashMap(bundle.bundleToStringMap())
            ).onSuccess { foundData ->
                if (requestGeneration == pageGeneration) offset += pageSize
                val userInfoData = UserInfoMapper.toEntityFindItemsData(foundData)
                onLoaded(userInfoData, ResponseType.NETWORK)
            }.onFailure {
                // No partial data is passed on failure, and the message may be null if the
                // exception has none.
                onError(null, it.message)
            }
        }
    }
    
    /**
     * Builds the screen's section list from the server's templates. The callback fires only on
     * success; on failure nothing is reported.
     */
    fun loadPageTemplates(
        sectionId: Long,
        isRefresh: Boolean,
        callback: (List<Any>) -> Unit,
    ) {
        fragment.lifecycleScope.launch {
            routePageTemplatesUseCase(
                sectionId, isRefresh,
            ).onSuccess { routeData ->
                val models = RouteScreenContract.Model.RouteData(
                    templates = routeData.templates.map { template ->
                        RouteScreenContract.Model.Template(
                            templateId = template.templateId,
                            title = template.title,
                        )
                    },
                    selection = RouteScreenContract.Model.Selection(
                        url = routeData.selection.url,
                        id = routeData.selection.id,
                        link = routeData.selection.link
                    ),
                    rubrics = routeData.rubrics.map { rubric ->
                        RouteScreenContract.Model.Rubric(
                            id = rubric.id,
                            title = rubric.title,
                            iconUrl = rubric.iconUrl
                        )
                    },
                    banners = routeData.banners.map { banner ->
                        RouteScreenContract.Model.Banner(
                            imagegUrl = banner.imageUrl,
                            link = banner.link,
                        )
                    }
                )
                // Built once and shared by the SCREEN_TITLE click thunk and the RUBRICS section,
                // so both see the same rubric list.
                val rubricItems = models.rubrics.map { rubric ->
                    RouteScreenContract.View.RubricsItemViewData(
                        title = rubric.title,
                        iconUrl = rubric.iconUrl,
                        id = rubric.id,
                    )
                }
                val bannerItems = models.banners.map { banner ->
                    RouteScreenContract.View.BannerItemViewData().apply {
                        url = banner.imagegUrl
                        link = banner.link
                    }
                }
                // The output follows the server's template order, one view item per known template.
                val viewData = models.templates.mapNotNull { template ->
                    when (RouteScreenContract.View.ViewType.values().firstOrNull {
                        // A template becomes a view type when its templateId equals a ViewType id.
                        // Unmatched ids are dropped, and if several view types shared an id the
                        // first declared would win. For example, templates [unknown, RUBRICS]
                        // yield a single RubricsViewData.
                        it.id == template.templateId
                    } ?: return@mapNotNull null) {
                        SCREEN_TITLE -> RouteScreenContract.View.TitleViewData().apply {
                            title = template.title
                            rubricatorClick = { ActionThunk(routeParser, template, rubricItems, 19).invoke() }
                        }
                        
                        // Every landing-banner template shows the single selection image of the
                        // response, whatever its own title is.
                        LANDING_BANNER -> RouteScreenContract.View.SelectionBannerViewData().apply {
                            imgUrl = models.selection.url
                            bannerClick = { SwitchTask(routeParser, models, 24).invoke() }
                        }
                        
                        RUBRICS -> RouteScreenContract.View.RubricsViewData().apply {
                            title = template.title
                            items = rubricItems
                            rubricClick = { RouteParserLambda(routeParser, 0).invoke(it) }
                        }
                        
                        BANNERS -> RouteScreenContract.View.BannersViewData().apply {
                            items = bannerItems
                            bannerClick = { RouteParserLambda(routeParser, 1).invoke(it) }
                        }
                        
                        POPULAR_RUBRICS -> RouteScreenContract.View.PopularRubricsViewData(
                            title = template.title,
                        )
                        
                        POPULAR_BRANDS -> RouteScreenContract.View.PopularBrandsViewData().apply {
                            title = template.title
                            // Starts with one default-constructed brand item rather than an empty
                            // list.
                            items = listOf(RouteScreenContract.View.PopularBrandItemViewData())
                            brandClick = { RouteParserLambda(routeParser, 2).invoke(it) }
                        }
                        
                        PRODUCTS -> RouteScreenContract.View.ProductsViewData().apply {
                            title = template.title
                        }
                    }
                }
                // The list mixes several view-data types, hence List<Any>. It is empty when no
                // template id is recognised.
                callback(viewData)
            }
        }
    }
    
    /**
     * Loads the popular rubrics of a section and turns each into a clickable parent or child item.
     * The callback fires only on success.
     */
    fun loadPopularRubrics(
        sectionId: Long,
        callback: (List<Any>) -> Unit,
    ) {
        fragment.lifecycleScope.launch {
            popularRubricsUseCase(
                sectionId,
            ).onSuccess { rubrics ->
                val rubricsData = rubrics.map { rubric ->
                    RouteScreenContract.Model.PopularRubric(
                        title = rubric.title,
                        imgUrl = rubric.imgUrl,
                        rubricsId = rubric.rubricsId,
                        type = rubric.rubricType,
                        path = rubric.path,
                    )
                }
                // Only a type equal to PARENT.id becomes a Parent item. Every other value,
                // including unknown ones, becomes a Child.
                val newData = rubricsData.map { rubric ->
                    if (rubric.type == RouteScreenContract.View.PopularRubricsItemType.PARENT.id) {
                        RouteScreenContract.View.PopularRubricsItemViewData.Parent(
                            title = rubric.title,
                            url = rubric.imgUrl,
                            itemClick = { SwitchTask(routeParser, rubric, 23).invoke() }
                        )
                    } else {
                        RouteScreenContract.View.PopularRubricsItemViewData.Child(
                            title = rubric.title,
                            url = rubric.imgUrl,
                            itemClick = { DispatchAction(22, routeParser, rubric).invoke() }
                        )
                    }
                }
                callback(newData)
            }
        }
    }
    
    /**
     * Loads popular brands and flattens each brand's nested images into the flat fields of
     * PopularBrandItemViewData. The callback fires only on success.
     */
    fun loadBrands(
        sectionId: Long,
        callback: (List<RouteScreenContract.View.PopularBrandItemViewData>) -> Unit,
    ) {
        fragment.lifecycleScope.launch {
            popularBrandsUseCase(
                sectionId,
            ).onSuccess { brands ->
                val brandsData = brands.map { brand ->
                    RouteScreenContract.Model.Brand(
                        title = brand.title,
                        images = RouteScreenContract.Model.BrandImages(
                            logoUrl = brand.images.logoUrl,
                            bigUrl = brand.images.bigUrl,
                            topUrl = brand.images.topUrl,
                            bottomUrl = brand.images.bottomUrl,
                        ),
                        userId = brand.userId,
                    )
                }
                val newData = brandsData.map { brand ->
                    RouteScreenContract.View.PopularBrandItemViewData().apply {
                        userId = brand.userId
                        logoUrl = brand.images.logoUrl
                        productTitle = brand.title
                        bigImageUrl = brand.images.bigUrl
                        topImageUrl = brand.images.topUrl
                        bottomImageUrl = brand.images.bottomUrl
                    }
                }
                callback(newData)
            }
        }
    }
    
    /**
     * Optimistic toggle: the UI is told the new state at once through onAdd or onRemove, and the
     * opposite callback is called if the server call fails or returns false.
     */
    fun toggleFavorite(
        itemData: IndexingInfo,
        onAdd: (itemId: Long) -> Unit,
        onRemove: (itemId: Long) -> Unit,
    ) {
        // A logged-out user is sent to authentication, and neither callback runs.
        if (!UserPersisted.isUserLoggedIn()) {
            NavigationEvent.navigate(SelectAuthVariantFragment.newInstance())
            return
        }
        // The item's current flag decides the direction. Passing a stale IndexingInfo toggles the
        // wrong way.
        if (itemData.isInFavourite) {
            onRemove(itemData.itemId)
            // Uses the view lifecycle, so this must be called while the fragment's view exists;
            // Android throws when viewLifecycleOwner is read without a view.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                YandexAnalytics.reportTypedEvent(AppmetricaEventType.REMOVE_ITEM_FROM_FAVORITE)
                removeFromFavoriteUseCase(itemData.itemId.toString()).onSuccess {
                    // true confirms the removal and lowers the positive-action count. false means
                    // it did not take effect, so the item is shown as favourite again.
                    if (it) UserPersisted.decrementPositiveActions()
                    else onAdd(itemData.itemId)
                }.onFailure {
                    onAdd(itemData.itemId)
                }
            }
        } else {
            // The item is marked favourite before analytics, push statistics and the network call
            // run.
            onAdd(itemData.itemId)
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                YandexAnalytics.reportTypedEvent(AppmetricaEventType.ADD_ITEM_TO_FAVORITE)
                pushStatistics.sendPushAppMetricaStatistic(
                    PushStatisticsParams.ADD_TO_FAVORITE_STAT.value,
                )
                // On true, the notification-dialog check runs before the positive-action count
                // rises. On false or a failure, onRemove undoes the earlier onAdd.
                addToFavoriteUseCase(itemData.itemId).onSuccess {
                    if (it) {
                        CustomDialogUtils.checkIsNeedToShowNotificationDialogAfterAddingToFavourite()
                        UserPersisted.incrementPositiveActions()
                    } else {
                        onRemove(itemData.itemId)
                    }
                }.onFailure {
                    onRemove(itemData.itemId)
                }
            }
        }
    }
    
}
