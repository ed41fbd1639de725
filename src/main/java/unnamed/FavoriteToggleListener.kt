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
     * Type picks which adapter flag changes; unknown types update the favorite flag.
     */
    override fun invoke(id: Long, isChecked: Boolean) {
        when (type) {
            0 -> {
                adapter.updateFavoriteFlag(id, isChecked)
            }

            1 -> {
                adapter.updateBasketFlag(id, isChecked)
            }

            2 -> {
                // Only type 2 reports an analytics event, sending "true" or "false" through the
                // pattern before the basket flag changes.
                val event = AppMetricaEvent()
                event.setEvent(AppmetricaEventType.FAVORITES_IN_ENDLESS_HOME_PAGE.id)
                event.setParams(
                    String.format(
                        AppmetricaEventType.FAVORITE_ACTION_MAINPAGE.additionalJsonParams,
                        if (isChecked) "true" else "false"
                    )
                )
                AnalyticsTracker.reportEvent(event)
                adapter.updateBasketFlag(id, isChecked)
            }

            3 -> {
                adapter.updateFavoriteFlag(id, isChecked)
            }

            4 -> {
                adapter.updateFavoriteFlag(id, isChecked)
            }

            5 -> {
                adapter.updateBasketFlag(id, isChecked)
            }

            else -> {
                adapter.updateFavoriteFlag(id, isChecked)
            }
        }
    }
}
