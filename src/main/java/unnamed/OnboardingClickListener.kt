package unnamed

import android.view.View
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.presentation.fragment.onboarding.OnboardingDialogFragment
import ru.zentevia.presentation.fragment.onboarding.OnboardingSendMetrics

/**
 * Onboarding dialog clicks. Index 0 reports the skipped screen and then calls W, index 1 only
 * calls W, and any other index asks the pager for the next item.
 */
class OnboardingClickListener(
    val onboardingDialogFragment: OnboardingDialogFragment,
    val caseIndex: Int
):View.OnClickListener {
    override fun onClick(v: View) {
        when(caseIndex){
            0 -> {
                val oSendMetrics = OnboardingSendMetrics
                val onboardingType = onboardingDialogFragment.onboardingItems
                oSendMetrics.onboardingData = onboardingType
                oSendMetrics.positionInAdapter = onboardingDialogFragment.viewPager.currentItem
                // If either value is null this returns before W is called.
                if (oSendMetrics.onboardingData === null || oSendMetrics.positionInAdapter === null) {
                    Logger.logError("In OnboardingSendMetrics onboardingData or onboardingType or positionInAdapter null")
                    return
                }
                val onboardingData = OnboardingSendMetrics.onboardingData?.
                find { it.position == OnboardingSendMetrics.positionInAdapter }
                // Only positions 1 to 6 report an event. Any other position, or no item at this
                // position, reports nothing, but W is still called.
                when (onboardingData?.position) {
                    1 -> OnboardingSendMetrics.analytics.reportEvent(AppmetricaEventType.ONBOARDING_FIRST_SCREEN_SKIP)
                    2 -> OnboardingSendMetrics.analytics.reportEvent(AppmetricaEventType.ONBOARDING_SECOND_SCREEN_SKIP)
                    3 -> OnboardingSendMetrics.analytics.reportEvent(AppmetricaEventType.ONBOARDING_THIRD_SCREEN_SKIP)
                    4 -> OnboardingSendMetrics.analytics.reportEvent(AppmetricaEventType.ONBOARDING_FOURTH_SCREEN_SKIP)
                    5 -> OnboardingSendMetrics.analytics.reportEvent(AppmetricaEventType.ONBOARDING_FIFTH_SCREEN_SKIP)
                    6 -> OnboardingSendMetrics.analytics.reportEvent(AppmetricaEventType.ONBOARDING_SIXTH_SCREEN_SKIP)
                }
                onboardingDialogFragment.W(false, false)}

            1 -> {
                onboardingDialogFragment.W(false, false) }

            else ->
                onboardingDialogFragment.viewPager.
                d(
                    onboardingDialogFragment.viewPager.
                    currentItem + 1, true)
        }
    }
}
