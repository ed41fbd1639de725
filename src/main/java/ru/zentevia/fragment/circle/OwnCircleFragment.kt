/*
 * Root-screen fragment for circles. onCreateView inflates an OwnCirclePresenter, wraps it in an
 * OwnCircleViewModel and returns that view model's view. The fragment takes its names from string
 * resources, never shows a toolbar shadow, reports no unfinished actions, and does nothing on back
 * press or resume.
 */
package ru.zentevia.fragment.circle

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.zentevia.R
import ru.zentevia.fragment.FragmentLm
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.view.circle.OwnCirclePresenter
import ru.zentevia.viewmodel.circle.OwnCircleViewModel

class OwnCircleFragment : FragmentLm(), NamedFragmentCallback {

    companion object {
        val ENTITY_NEW_RECEIVED = "entity_new_received"

        fun newInstance() = OwnCircleFragment()
    }

    private var ownCircleViewModel: OwnCircleViewModel? = null

    override fun getFragmentName(context: Context): String =
        context.getString(R.string.circles_screen_name)

    override fun getAnalyticFragmentName(context: Context): String =
        context.getString(R.string.circles_analytics_name)

    override fun canShowToolbarShadow() = false

    override fun hasNotEndedActions() = false

    override fun isRootScreen() = true

    override fun notifyBackPressed() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The instance is kept across configuration changes, and the options menu is enabled so
        // the view model's invalidateOptionsMenu calls reach this fragment.
        retainInstance = true
        setHasOptionsMenu(true)

        val activity = activity

        ownCircleViewModel = OwnCircleViewModel(
            ownCirclePresenter = OwnCirclePresenter.inflate(
                fragment = this,
                inflater = inflater,
                container = container!!
            ),
            context = { context },
            invalidateOptionsMenu = { activity?.invalidateOptionsMenu() }
        )

        viewModel = ownCircleViewModel

        return viewModel!!.view
    }

    override fun onResumeFragment() {}
}
