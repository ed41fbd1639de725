package ru.zentevia.presentation.fragment.favorites.works.adapter

import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics

/**
 * Reports the first page change of a favourite card's image slider. isPageChanged belongs to one
 * bind, so each bind reports at most once.
 */
class FavoriteSliderPageChangeCallback(
    private val isPageChanged: Ref.BooleanRef,
    private val builder: WorkFavoriteItemBuilder
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        if (!isPageChanged.element) {
            YandexAnalytics.reportEventWithoutParams(builder.analytics, AppmetricaEventType.VIEW_PHOTO_SLIDER_PREVIEW.id)
            isPageChanged.element = true
        }
    }
}
