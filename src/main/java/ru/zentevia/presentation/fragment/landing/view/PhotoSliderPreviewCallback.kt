/*
 * Listens for page selection on a ViewPager2 and sends one preview analytics event through the
 * view holder's callback. The flag is a Ref.BooleanRef owned by the caller, so its state outlives
 * this callback and is shared by anyone holding the same reference.
 */
package ru.zentevia.presentation.fragment.landing.view

import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType

// Reports the photo slider preview event only once per flag.
class PhotoSliderPreviewCallback(
    private val firtaBind: Ref.BooleanRef,
    private val viewHolder: WorkInfoViewHolder
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        if (firtaBind.element.not()) {
            viewHolder.onAnalyticsEvent(AppmetricaEventType.VIEW_PHOTO_SLIDER_PREVIEW.eventName, null)
            // Set only after the event is sent, so every later selection sees true and reports
            // nothing.
            firtaBind.element = true
        }
    }
}
