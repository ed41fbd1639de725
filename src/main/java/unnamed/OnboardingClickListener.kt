package unnamed

import android.view.View
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.presentation.fragment.onboarding.OnboardingDialogFragment
import ru.zentevia.presentation.fragment.onboarding.OnboardingSendMetrics

/**
 * Onboarding dialog clicks. Index 0 reports the skipped screen and then dismisses the dialog,
 * index 1 only dismisses it, and any other index asks the pager for the next item.
 */
class OnboardingClickListener(
    val onboardingDialogFragment: OnboardingDialogFragment,
    val caseIndex: Int
):View.OnClickListener {
    override fun onClick(v: View) {
        when(caseIndex){
            0 -> {
                val onboardingType = onboardingDialogFragment.onboardingData
                OnboardingSendMetrics.onboardingData = onboardingType
                OnboardingSendMetrics.positionInAdapter = onboardingDialogFragment.viewPager.currentItem
                // If either value is null this returns before the dialog is dismissed.
                if (OnboardingSendMetrics.onboardingData === null || OnboardingSendMetrics.positionInAdapter === null) {
                    logError("In OnboardingSendMetrics onboardingData or onboardingType or positionInAdapter null")
                    return
                }
                val onboardingData = OnboardingSendMetrics.onboardingData?.
                find { it.position == OnboardingSendMetrics.positionInAdapter }
                // Only positions 1 to 6 report an event. Any other position, or no item at this
                // position, reports nothing, but the dialog is still dismissed.
                when (onboardingData?.position) {
                    1 -> OnboardingSendMetrics.getYandexAnalytics().sendYandexMetric(AppmetricaEventType.ONBOARDING_FIRST_SCREEN_SKIP)
                    2 -> OnboardingSendMetrics.getYandexAnalytics().sendYandexMetric(AppmetricaEventType.ONBOARDING_SECOND_SCREEN_SKIP)
                    3 -> OnboardingSendMetrics.getYandexAnalytics().sendYandexMetric(AppmetricaEventType.ONBOARDING_THIRD_SCREEN_SKIP)
                    4 -> OnboardingSendMetrics.getYandexAnalytics().sendYandexMetric(AppmetricaEventType.ONBOARDING_FOURTH_SCREEN_SKIP)
                    5 -> OnboardingSendMetrics.getYandexAnalytics().sendYandexMetric(AppmetricaEventType.ONBOARDING_FIFTH_SCREEN_SKIP)
                    6 -> OnboardingSendMetrics.getYandexAnalytics().sendYandexMetric(AppmetricaEventType.ONBOARDING_SIXTH_SCREEN_SKIP)
                }
                onboardingDialogFragment.dismiss()}

            1 -> {
                onboardingDialogFragment.dismiss() }

            else ->
                onboardingDialogFragment.viewPager.
                setCurrentItem(
                    onboardingDialogFragment.viewPager.
                    currentItem + 1, true)
        }
    }
}
