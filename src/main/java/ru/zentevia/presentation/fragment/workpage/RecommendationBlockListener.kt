/*
 * Reports the care-instructions analytics event whenever the block this listener is attached to
 * expands. Collapse changes are ignored, and the fragment reference is only stored.
 */
package ru.zentevia.presentation.fragment.workpage

import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import unnamed.ExpandListener

class RecommendationBlockListener(
    private val fragment: WorkPageFragment
) : ExpandListener {
    override fun onCollapseChanged(collapsed: Boolean) {
        if (!collapsed) {
            YandexAnalytics
                .reportTypedEvent(AppmetricaEventType.CARE_INSTRUCTIONS_CLICK_ITEAM_VIEW)
        }
    }
}
