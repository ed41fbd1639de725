/*
 * Sends the photo slider preview event to analytics on a page selection, at most once per shared
 * flag.
 */
package ru.zentevia.presentation.fragment.favorites.works.adapter

import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics

class WorkFavoritePageCallback(
    private val viewTracked: Ref.BooleanRef,
    private val builder: WorkFavoriteItemBuilder
) : ViewPager2.OnPageChangeCallback() {
    
    override fun onPageSelected(position: Int) {
        if (viewTracked.element.not()) {
            YandexAnalytics.reportEventWithoutParams(
                builder.analytics, AppmetricaEventType.VIEW_PHOTO_SLIDER_PREVIEW.eventName
            )
            // Set after reporting. Because the flag is a shared reference, every callback built on
            // the same ref stays silent from then on.
            viewTracked.element = true
        }
    }
}
