/*
 * Sends the slider preview analytics event through the holder's callback on the first page
 * selection only. The flag is a shared reference, so every callback holding the same Ref stays
 * silent once any of them has reported.
 */
package ru.zentevia.presentation.view.viewedWorks

import androidx.viewpager2.widget.ViewPager2

import kotlin.jvm.internal.Ref

import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType

/**
 * Reports the photo slider event to analytics only once per shared flag.
 */
class ViewedWorksPageChangeCallback(
    val hasPagerInteracted: Ref.BooleanRef,
    val holder: ViewedWorksViewHolder,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(value: Int) {
        if (!hasPagerInteracted.element) {
            holder.analyticsCallback(AppmetricaEventType.VIEW_PHOTO_SLIDER_PREVIEW.eventName, null)
            hasPagerInteracted.element = true
        }
    }
}
