/*
 * Pages through the purchase deals list for the owning fragment, requesting 40 deals at a time and
 * pushing the results into the fragment's view model, filter button, no-connection holder and
 * enable-push banner. Construction starts the first load, and each later loadPurchases call uses
 * the current page and filterType. A page of 0 or less runs the first-page path, which decides
 * banner visibility and replaces the list only while the fragment's needsReload flag is set.
 * Failures leave page unchanged, so a retry asks for the same offset.
 */
package ru.zentevia.presentation.fragment.trades.purchases.list.handler

import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.networking.entities.deals.TypesOfDeals
import ru.zentevia.core.networking.entities.deals.mapper.toEntityDealsData
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.domain.usecase.deal.GetListUseCase
import ru.zentevia.presentation.fragment.trades.purchases.list.types.PurchaseFilterType
import ru.zentevia.presentation.view.NoConnectionHolder
import ru.zentevia.push.PushUtils
import unnamed.AnalyticsTracker
import org.koin.core.component.KoinComponent as KoinHolder
import unnamed.KoinScopeHolder
import ru.zentevia.presentation.fragment.trades.purchases.list.PurchasesFragment

class PurchasesRequestController(
    private val fragment: PurchasesFragment
) : KoinHolder {

    // Resolved from the component's own scope when it has one, otherwise from the root scope
    private val getListUseCase: GetListUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinHolder = this
        val scope = if (component is KoinScopeHolder) component.scope else component.getKoin().scopeRegistry.rootScope
        scope.get(GetListUseCase::class, null, null)
    }
    private val pushUtils: PushUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinHolder = this
        val scope = if (component is KoinScopeHolder) component.scope else component.getKoin().scopeRegistry.rootScope
        scope.get(PushUtils::class, null, null)
    }

    /**
     * Zero-based page index. The offset sent is page * PER_PAGE, so page 2 starts at deal 80. It
     * is only incremented here, never reset.
     */
    var page = 0
    /**
     * Only its key is sent with the request. Changing it does not reload or reset page by itself.
     */
    var filterType: PurchaseFilterType = PurchaseFilterType.ACTIVE

    /**
     * Runs inside the constructor, so the fragment's view must already exist, because
     * fragment.viewLifecycleOwner throws otherwise.
     */
    init {
        loadPurchases()
    }

    fun loadPurchases() {
        // Tied to the view lifecycle, so an in-flight request is cancelled when the fragment's
        // view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            getListUseCase.invoke(
                filterType.key,
                page * PER_PAGE,
                TypesOfDeals.PURCHASES.id,
                PER_PAGE,
                pushUtils.getDeviceToken(), ""
            )
                .onSuccess {
                    when {
                        // Pages after the first only append and re-enable the button. Here
                        // setDeals gets false, where the first page passes true.
                        page > 0 -> {
                            fragment.apply {
                                filterHandler.button?.isEnabled = true
                                val dealsData = it.toEntityDealsData()
                                dealsViewModel.setDeals(dealsData.entityDeals, false)
                                NoConnectionHolder.hideHolder(noConnectionHolder)
                            }
                        }
                        else -> {
                            fragment.apply {
                                val dealsData = it.toEntityDealsData()
                                // The banner shows only when deals came back, the filter button
                                // exists, the delay has elapsed, and either the server flags push
                                // settings as disabled or the system has notifications turned off
                                // for the app.
                                if (dealsData.entityDeals.deals.isNotEmpty() &&
                                    filterHandler.button != null &&
                                    isNotificationBannerDue() &&
                                    (dealsData.entityDeals.isPushSettingsDisabled || !NotificationManagerCompat
                                        .from(requireContext())
                                        .areNotificationsEnabled())
                                ) {
                                    binding?.secondLayout?.visibility = View.VISIBLE

                                    val appMetricaEvent = AppMetricaEvent()
                                    appMetricaEvent.setEvent(AppmetricaEventType.SHOW_BLOCK_ENABLE_PUSH_ACTIVE_ORDERS_SCREEN.eventName)
                                    // An analytics event is reported on every first-page load that
                                    // shows the banner.
                                    AnalyticsTracker.reportEvent(appMetricaEvent)

                                } else {
                                    binding?.secondLayout?.visibility = View.GONE
                                }

                                // When needsReload is false, the first page still updates the
                                // banner, button and holder but leaves the list as it is.
                                if (needsReload) {
                                    if (dealsData.entityDeals.deals.isNotEmpty()) {
                                        filterHandler.selected = dealsData.entityDeals.isHasDigitalGoods
                                        dealsViewModel.setDeals(dealsData.entityDeals, true)
                                    } else {
                                        // An empty result in this filter still updates selected
                                        // when other deals exist overall.
                                        if (dealsData.entityDeals.totalFoundAll > 0) {
                                            filterHandler.selected = dealsData.entityDeals.isHasDigitalGoods
                                        }
                                        dealsViewModel.showMessageAndRecommendation(
                                            filterHandler.filterType.descRes,
                                            dealsData.entityDeals.recommendationData
                                        )
                                    }
                                }
                                filterHandler.button?.visibility = View.VISIBLE
                                filterHandler.button?.isEnabled = true
                                NoConnectionHolder.hideHolder(noConnectionHolder)
                                // Cleared so that later first-page loads leave the list alone
                                // until the fragment sets the flag again.
                                needsReload = false
                            }
                        }
                    }
                    // Advances after either branch, so the next call requests the following
                    // offset.
                    page++
                }
                .onFailure {
                    fragment.filterHandler.button?.isEnabled = true
                    NoConnectionHolder.updateVisibility(fragment.noConnectionHolder)
                }
        }
    }

    fun isNotificationBannerDue(): Boolean {
        // The stored day count (default 0) is converted to milliseconds. For example, 3 days gives
        // 259200000.
        val timeDelay = SettingsPersisted.persisted.getInt("purchase_notification_closed_time_delay", DEFAULT_FILTER_ID) * DAY_IN_MILLIS
        // With no stored value this defaults to 0, and together with a 0 delay the banner is
        // always due.
        val lastShownTime = SettingsPersisted.persisted.getLong("purchase_notification_banner_show_state", DEFAULT_FILTER_ID.toLong())
        val currentTime = System.currentTimeMillis()
        // For example, last shown at 1000000 ms with a 1-day delay makes the banner due from
        // 87400000 ms.
        return (currentTime - lastShownTime) >= timeDelay
    }

    companion object {
        /**
         * Used only as the default for both settings reads.
         */
        private const val DEFAULT_FILTER_ID = 0
        private const val PER_PAGE = 40
        private const val DAY_IN_MILLIS = 86400000
    }
}
