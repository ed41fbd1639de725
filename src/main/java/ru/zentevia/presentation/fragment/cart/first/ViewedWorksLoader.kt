/*
 * Requests viewed works with refresh = true. It sends the history-block analytics event only when
 * the result is non-empty, and it passes every result to the fragment, including an empty one.
 */
package ru.zentevia.presentation.fragment.cart.first

import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.sendAppMetricaEvent

class ViewedWorksLoader(
    private val fragment: CartFirstStepFragment
) {

    suspend operator fun invoke() {
        fragment.viewedWorksGetter.getViewedWorks(refresh = true) {
            if (it.isNotEmpty()) {
                sendAppMetricaEvent(AppMetricaEvent().apply {
                    event = AppmetricaEventType.SHOW_HISTORY_BLOCK_ON_CART_SCREEN.id
                })
            }
            @Suppress("UNCHECKED_CAST")
            fragment.updateViewedWorks(it as List<EntityWorkInfo>)
        }
    }
}
