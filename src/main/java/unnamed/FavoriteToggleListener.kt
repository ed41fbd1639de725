package unnamed

import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter

/**
 * Implements a (Long, Boolean) -> Unit callback, so it can be passed where a plain lambda is
 * expected.
 */
class FavoriteToggleListener(
    private val adapter: WorksAdapter, private val type: Int,
) : Function2<Long, Boolean, Unit> {
    /**
     * Type picks which adapter flag changes: the favourite actions' types (1, 2, 5) the favourite flag, the buy
     * actions' types (0, 3, 4 and unknown ones) the basket flag.
     */
    override fun invoke(id: Long, isChecked: Boolean) {
        when (type) {
            0 -> {
                adapter.updateBasketFlag(id, isChecked)
            }

            1 -> {
                adapter.updateFavoriteFlag(id, isChecked)
            }

            2 -> {
                // Only type 2 reports an analytics event, sending "true" or "false" through the
                // pattern before the favourite flag changes.
                val event = AppMetricaEvent()
                event.setEvent(AppmetricaEventType.FAVORITES_IN_ENDLESS_HOME_PAGE.id)
                event.setParams(
                    String.format(
                        AppmetricaEventType.FAVORITE_ACTION_MAINPAGE.additionalJsonParams,
                        if (isChecked) "true" else "false"
                    )
                )
                AnalyticsTracker.reportEvent(event)
                adapter.updateFavoriteFlag(id, isChecked)
            }

            3 -> {
                adapter.updateBasketFlag(id, isChecked)
            }

            4 -> {
                adapter.updateBasketFlag(id, isChecked)
            }

            5 -> {
                adapter.updateFavoriteFlag(id, isChecked)
            }

            else -> {
                adapter.updateBasketFlag(id, isChecked)
            }
        }
    }
}
