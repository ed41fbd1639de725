/*
 * Reports the delivery analytics event on every collapse change, both opening and closing, because
 * it never reads the collapsed flag.
 */
package ru.zentevia.presentation.fragment.workpage

import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import unnamed.ExpandListener

class ShippingOldBlockListener(
    private val fragment: WorkPageFragment
) : ExpandListener {
    override fun onCollapseChanged(collapsed: Boolean) {
        YandexAnalytics.reportTypedEvent(AppmetricaEventType.DELIVERY_CLICK_ITEAM_VIEW)
    }
}
