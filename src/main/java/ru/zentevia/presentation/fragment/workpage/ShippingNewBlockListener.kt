/*
 * Reports the delivery analytics event when the shipping block expands, and sends nothing when it
 * collapses.
 */
package ru.zentevia.presentation.fragment.workpage

import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import unnamed.ExpandListener

class ShippingNewBlockListener(
    private val fragment: WorkPageFragment,
) : ExpandListener {

    override fun onCollapseChanged(collapsed: Boolean) {
        // A false collapsed flag means the block has just been opened.
        if (!collapsed) {
            YandexAnalytics.reportTypedEvent(AppmetricaEventType.DELIVERY_CLICK_ITEAM_VIEW)
        }
    }
}
