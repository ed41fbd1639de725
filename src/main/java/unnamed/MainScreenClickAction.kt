/*
 * Turns a click on a main-screen template item into an action run, with kind choosing which
 * analytics event, if any, is reported first and which extra params are sent. Every branch casts
 * the provider to ActionProviderImpl, looks up an action by the item's action id, and runs it
 * through ActionExecutor only when that lookup is non-null. Branches that tag the click source
 * copy item.params with toMutableMap, so the item's own map is not changed.
 */
package unnamed

import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.common.actions.ActionType
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.itemEntity.MainScreenContractModel
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType

/**
 * Values of kind outside 0 to 10 fall to the else branch, which tags the click as coming from the
 * sale block.
 */
class MainScreenClickAction(
    val provider: ActionProviderRef, val item: MainScreenContractModel.TemplateItem, val kind: Int
) : Function0<Unit> {

    /**
     * Takes its arguments in swapped order and fixes kind to 7.
     */
    constructor(item: MainScreenContractModel.TemplateItem, provider: ActionProviderRef) : this(provider, item, 7)

    override fun invoke() {
        when (kind) {
            0, 1, 2, 3 -> (provider as ActionProviderImpl).getAction(item.action.id)?.let { ActionExecutor.execute(it, item.params
                    .toMutableMap()
                    .apply {
                        put("from_block", "collections_gallery")
                        put("from_screen", "main_screen")
                    })
            }
            4, 5, 6, 8 -> {
                (provider as ActionProviderImpl).getAction(item.action.id)?.let { ActionExecutor.execute(it, item.params) }
            }
            7 -> {
                // Only OPEN_WORK actions report the work-click event; the action lookup below runs
                // for every item of this kind.
                if (item.action.id == ActionType.OPEN_WORK.id) {
                    val analyticsEvent = AppMetricaEvent()
                    analyticsEvent.setEvent(
                        AppmetricaEventType.WORK_CLICK_MAIN_PAGE_COMPILATION.eventName
                    )

                    AnalyticsTracker.reportEvent(analyticsEvent)
                }
                (provider as ActionProviderImpl).getAction(item.action.id)?.let { ActionExecutor.execute(it, item.params.toMutableMap().apply {
                    put("from_block", "collections_gallery")
                    put("from_screen", "main_screen")
                }) }
            }
            9 -> {
                val analyticsEvent = AppMetricaEvent()
                analyticsEvent.setEvent(AppmetricaEventType.RUBRICS_CLICK_MAIN_PAGE.eventName)
                // The format template receives the item's title, or an empty string when it is
                // missing or not a String.
                analyticsEvent.setParams(String.format(AppmetricaEventType.RUBRICS_CLICK_MAIN_PAGE.additionalJsonParams, item.params["title"] as? String ?: ""))
                AnalyticsTracker.reportEvent(analyticsEvent)

                (provider as ActionProviderImpl).getAction(item.action.id)?.let { ActionExecutor.execute(it, item.params) }
            }
            10 -> {
                val analyticsEvent = AppMetricaEvent()
                analyticsEvent.setEvent(AppmetricaEventType.CLICK_SERVICE_ADVERTISING_CARD_FROM_MAIN.eventName)
                val title = item.params["title"] as? String ?: ""
                val priceText = item.params["price_text"] as? String ?: ""
                // The title becomes the JSON key and the price text its value, so title Sofa with
                // price_text 100 gives {"Sofa":"100"}.
                analyticsEvent.setParams("{\"$title\":\"$priceText\"}")

                AnalyticsTracker.reportEvent(analyticsEvent)

                (provider as ActionProviderImpl).getAction(item.action.id)?.let { ActionExecutor.execute(it, item.params) }
            }
            else -> {
                (provider as ActionProviderImpl).getAction(item.action.id)?.let { ActionExecutor.execute(it, item.params.toMutableMap().apply {
                    put("from_block", "sale")
                    put("from_screen", "main_screen")
                }) }
            }
        }
    }
}
