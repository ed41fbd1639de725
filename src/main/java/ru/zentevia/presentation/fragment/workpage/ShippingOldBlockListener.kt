package ru.zentevia.presentation.fragment.workpage

import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import unnamed.ExpandListener

class ShippingOldBlockListener(
    private val fragment: WorkPageFragment
) : ExpandListener {
    override fun onCollapseChanged(collapsed: Boolean) {
        // The delivery event is reported on every toggle, expanding or collapsing.
        fragment.yandexAnalytics.reportTypedEvent(AppmetricaEventType.DELIVERY_CLICK_ITEAM_VIEW)
    }
}
