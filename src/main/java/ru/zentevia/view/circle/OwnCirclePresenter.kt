/*
 * Builds the own-circle screen by inflating its layout and filling a two-page tab pager with a
 * subscribers fragment and a circles fragment. Each tab title carries a count read from User.
 * Choosing the left tab publishes an event on RxBus. Callers create the presenter through inflate,
 * attach view, and can later rewrite either title; tabs are addressed by the same position
 * constants that fix the fragment order.
 */
package ru.zentevia.view.circle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.databinding.FragmentOwnCircleBinding
import ru.zentevia.fragment.FragmentLm
import ru.zentevia.fragment.circle.circles.CircleFragment
import ru.zentevia.fragment.circle.subscribers.SubscriberFragment
import ru.zentevia.persisted.User
import ru.zentevia.ui.view.tabs.TabAdapter
import ru.zentevia.common.rxBus.RxBus

class OwnCirclePresenter private constructor(
    val fragment: Fragment,
    inflater: LayoutInflater,
    container: ViewGroup,
) {

    /**
     * The layout is inflated with attachToRoot false, so the caller must add view to the container
     * itself.
     */
    private val binding = DataBindingUtil.inflate<FragmentOwnCircleBinding>(
        inflater,
        R.layout.fragment_own_circle,
        container,
        false
    ).apply {
        // The fragments() and titles() lists share order: index 0 (LEFT_TAB) is subscribers and
        // index 1 (RIGHT_TAB) is circles. Pages live in the host's childFragmentManager. The host
        // fragment must be attached here, or context!! throws.
        circleTabPager.adapter = TabAdapter(
            fragment.childFragmentManager,
            fragments(),
            titles(fragment.context!!),
            false
        )
        circleSlidingTabs.setViewPager(circleTabPager)
        // Notifies listeners when the subscribers tab becomes active
        circleSlidingTabs.setTabStateChangeListener { position ->
            if (position == LEFT_TAB) {
                // The key string itself is the event, so listeners match on
                // TAB_SWITCHED_EVENT_KEY.
                RxBus.publish(TAB_SWITCHED_EVENT_KEY)
            }
        }
    }

    val view: View get() = binding.root

    /**
     * Replaces the count-bearing title set in titles(), for example after the subscriber count
     * changes.
     */
    fun setSubscriberTabTitle(title: String) {
        binding.circleSlidingTabs.setTabTextByPosition(LEFT_TAB, title)
    }

    fun setCircleTabTitle(title: String) {
        binding.circleSlidingTabs.setTabTextByPosition(RIGHT_TAB, title)
    }

    private fun fragments(): List<Fragment> {
        return arrayListOf<FragmentLm>(
            SubscriberFragment.newInstance(),
            CircleFragment.newInstance()
        )
    }

    private fun titles(context: Context): List<String> {
        // The count is substituted into the localized format string, so a count of 5 yields a
        // title that shows 5.
        val subscriberTitle = String.format(
            context.getString(R.string.subscribers_with_count),
            User.getSubscribersCount()
        )
        val circleTitle = String.format(
            context.getString(R.string.my_circle_with_count),
            User.getCirclesCount()
        )

        return arrayListOf(
            subscriberTitle,
            circleTitle
        )
    }

    companion object {

        private const val LEFT_TAB = 0
        private const val RIGHT_TAB = 1

        const val TAB_SWITCHED_EVENT_KEY = "tab_switched"

        /**
         * This is the only way to build the presenter, since the constructor is private.
         */
        fun inflate(
            fragment: Fragment,
            inflater: LayoutInflater,
            container: ViewGroup
        ) = OwnCirclePresenter(
            fragment,
            inflater,
            container
        )
    }
}
