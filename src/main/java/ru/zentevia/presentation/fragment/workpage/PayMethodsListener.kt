/*
 * Reports the payment analytics event each time the block it listens to is expanded. Collapsing
 * sends nothing, and the fragment is only stored.
 */
package ru.zentevia.presentation.fragment.workpage

import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import unnamed.ExpandListener

class PayMethodsListener(
    private val fragment: WorkPageFragment
) : ExpandListener {
    override fun onCollapseChanged(collapsed: Boolean) {
        if (!collapsed) {
            YandexAnalytics.reportTypedEvent(AppmetricaEventType.PAYMENT_CLICK_ITEAM_VIEW)
        }
    }
}
