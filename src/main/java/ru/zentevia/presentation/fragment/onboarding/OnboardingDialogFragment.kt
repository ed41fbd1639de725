/*
 * Shows onboarding as a full-screen dialog: onCreateView builds six OnboardingData pages, hands
 * them to OnboardingAdapter inside a ViewPager2, and sets up the page indicator, images and bottom
 * button. On each page change it copies the data list and the new adapter index into
 * OnboardingSendMetrics, sends an analytics event chosen by matching that index against the page
 * positions, then relabels the button. Clicks on the button and on the right image go to
 * OnboardingClickListener with an action code that tells it what to do. The binding lives from
 * onCreateView until onDestroy, and updateNextButton depends on both the binding and viewPager
 * being set.
 */
package ru.zentevia.presentation.fragment.onboarding

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.zentevia.R
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.databinding.FragmentOnboardingDialogBinding
import unnamed.OnboardingClickListener
import unnamed.logError

class OnboardingDialogFragment : DialogFragment() {

    private var binding: FragmentOnboardingDialogBinding? = null
    internal lateinit var viewPager: ViewPager2
    private lateinit var viewPagerAdapter: OnboardingAdapter
    internal var onboardingData: List<OnboardingData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which happens after onCreate, so the
        // theme is applied here.
        setStyle(
            STYLE_NORMAL,
            R.style.FullscreenDialogTheme
        )
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, and stretching it to MATCH_PARENT in both
        // directions makes the dialog cover the screen; with no dialog the safe calls do nothing.
        dialog?.window?.setLayout(
            MATCH_PARENT,
            MATCH_PARENT
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These positions start at 1, while ViewPager2 reports adapter indices starting at 0 to
        // the page callback.
        onboardingData = listOf(
            OnboardingData(
                POSITION_1,
                R.string.onboarding_1_header,
                R.string.onboarding_1_sub_header,
                R.drawable.ic_onboarding_1
            ),
            OnboardingData(POSITION_2, R.string.onboarding_2_header, R.string.onboarding_2_sub_header, R.drawable.ic_onboarding_2),
            OnboardingData(POSITION_3, R.string.onboarding_3_header, R.string.onboarding_3_sub_header, R.drawable.ic_onboarding_3),
            OnboardingData(POSITION_4, R.string.onboarding_4_header, R.string.onboarding_4_sub_header, R.drawable.ic_onboarding_4),
            OnboardingData(POSITION_5, R.string.onboarding_5_header, R.string.onboarding_5_sub_header, R.drawable.ic_onboarding_5),
            OnboardingData(POSITION_6, R.string.onboarding_6_header, R.string.onboarding_6_sub_header, R.drawable.ic_onboarding_6),
        )
        binding = FragmentOnboardingDialogBinding.inflate(inflater, container)
        val b = binding!!
        viewPager = b.viewPager
        viewPagerAdapter = OnboardingAdapter(this)
        viewPagerAdapter.items = onboardingData!!
        viewPager.apply {
            adapter = viewPagerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(currentPosition: Int) {
                    OnboardingSendMetrics.onboardingData = onboardingData
                    OnboardingSendMetrics.positionInAdapter = currentPosition
                    val metricsData = OnboardingSendMetrics.onboardingData
                    // If either value is null, the callback logs the problem and skips both the
                    // event and the button update for this page.
                    if (metricsData == null || OnboardingSendMetrics.positionInAdapter == null) {
                        logError("In OnboardingSendMetrics onboardingData or onboardingType or positionInAdapter null")
                        return
                    }
                    // The index, counted from 0, is compared with the position field, counted from
                    // 1. Index 0 matches nothing, so screenPosition is null and no event is sent.
                    // Index 3 matches POSITION_3 and sends the fourth-screen event.
                    val screenPosition = metricsData.firstOrNull {
                        it.position == OnboardingSendMetrics.positionInAdapter
                    }?.position
                    // событие для экрана, номер которого на единицу больше найденной позиции
                    when (screenPosition) {
                        POSITION_1 -> OnboardingSendMetrics.getYandexAnalytics().sendYandexMetric(AppmetricaEventType.ONBOARDING_SECOND_SCREEN_MOVEMENT)
                        POSITION_2 -> OnboardingSendMetrics.getYandexAnalytics().sendYandexMetric(AppmetricaEventType.ONBOARDING_THIRD_SCREEN_MOVEMENT)
                        POSITION_3 -> OnboardingSendMetrics.getYandexAnalytics().sendYandexMetric(AppmetricaEventType.ONBOARDING_FOURTH_SCREEN_MOVEMENT)
                        POSITION_4 -> OnboardingSendMetrics.getYandexAnalytics().sendYandexMetric(AppmetricaEventType.ONBOARDING_FIFTH_SCREEN_MOVEMENT)
                        POSITION_5 -> OnboardingSendMetrics.getYandexAnalytics().sendYandexMetric(AppmetricaEventType.ONBOARDING_SIXTH_SCREEN_MOVEMENT)
                        POSITION_6 -> OnboardingSendMetrics.getYandexAnalytics().sendYandexMetric(AppmetricaEventType.ONBOARDING_SIXTH_SCREEN_BUTTON_CLICK)
                    }
                    // The button is relabelled on every selection, swipes included, so its text
                    // and action follow the visible page.
                    updateNextButton(currentPosition)
                }
            })
        }
        // убираем эффект оверскролла у внутреннего RecyclerView
        (viewPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER

        viewPager.adapter?.notifyDataSetChanged()

        b.pageIndicator.setViewPager(viewPager)

        b.nextButton.setText(R.string.onboarding_button_text)
        b.contentLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
        b.closeImage.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_onboarding_clock
            )
        )

        b.leftImage.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_onboarding_left
            )
        )

        // The indicators are created once, from the adapter's item count and the current item.
        b.pageIndicator.createIndicators(viewPagerAdapter.itemCount, viewPager.currentItem)
        // Sets up the button for the first page shown, replacing the text set earlier in this
        // method.
        updateNextButton(viewPager.currentItem)

        b.rightImage.setOnClickListener(
            OnboardingClickListener(this, RIGHT_IMAGE_CLICK_ACTION)
        )

        return b.rootLayout
    }

    /**
     * On the last adapter index the button shows onboarding_button_text and uses
     * BUTTON_CLICK_ACTION; on any other index it shows yourAction with NEXT_SLIDE_ACTION. Each
     * call replaces the previous click listener, and because binding must be non-null, this may
     * only run while the view exists.
     */
    private fun updateNextButton(position: Int) {
        val b = binding!!
        b.nextButton.setBackgroundResource(R.drawable.ic_select_item_background)
        if (position == viewPager.adapter!!.itemCount - 1) {
            b.nextButton.setText(R.string.onboarding_button_text)
            b.nextButton.setOnClickListener(
                OnboardingClickListener(this, BUTTON_CLICK_ACTION)
            )
        } else {
            b.nextButton.setText(R.string.yourAction)
            b.nextButton.setOnClickListener(
                OnboardingClickListener(this, NEXT_SLIDE_ACTION)
            )
        }
    }

    companion object {
        const val POSITION_1 = 1
        const val POSITION_2 = 2
        const val POSITION_3 = 3
        const val POSITION_4 = 4
        const val POSITION_5 = 5
        const val POSITION_6 = 6
        /**
         * Action codes handed to OnboardingClickListener, which decides what each one means.
         */
        const val RIGHT_IMAGE_CLICK_ACTION: Int = 0
        const val BUTTON_CLICK_ACTION: Int = 1
        const val NEXT_SLIDE_ACTION: Int = 2
    }

}
