package ru.zentevia.presentation.fragment.workpage

import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import unnamed.ExpandListener

class ShippingNewBlockListener(
    private val fragment: WorkPageFragment,
) : ExpandListener {

    override fun onCollapseChanged(collapsed: Boolean) {
        // The delivery event is sent on expanding only, unlike the old shipping block.
        if (!collapsed) {
            fragment.yandexAnalytics.reportTypedEvent(AppmetricaEventType.DELIVERY_CLICK_ITEAM_VIEW)
        }
    }
}
