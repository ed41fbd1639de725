package ru.zentevia.presentation.fragment.workpage

import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import unnamed.ExpandListener

class PayMethodsListener(
    private val fragment: WorkPageFragment
) : ExpandListener {
    override fun onCollapseChanged(collapsed: Boolean) {
        // The payment event is sent only on expanding; collapsing reports nothing.
        if (!collapsed) {
            fragment.yandexAnalytics.reportTypedEvent(AppmetricaEventType.PAYMENT_CLICK_ITEAM_VIEW)
        }
    }
}
