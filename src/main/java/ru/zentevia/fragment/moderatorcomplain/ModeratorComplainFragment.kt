/*
 * Screen that lets a user send a complaint to a moderator about a work or a user. onCreateView
 * builds the view and a view model over a model and repository, then connects them. The button
 * click goes to the view model, and whatever the view model renders is forwarded to the view.
 * Because the instance is retained, views and view models from earlier passes are disposed before
 * new ones are built, and again in onDestroy.
 */
package ru.zentevia.fragment.moderatorcomplain

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.databinding.FragmentModeratorComplainBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback

class ModeratorComplainFragment : Fragment(), NamedFragmentCallback {
    /**
     * Throws if the fragment was created without arguments; a missing key yields 0.
     */
    private fun workId(): Long =
        arguments!!.getLong(WORK_ID_ARG, 0L)

    private fun userId(): Long =
        arguments!!.getLong(USER_ID_ARG, 0L)

    /**
     * Both fields are replaced on each onCreateView and released in onDestroy.
     */
    private var moderatorComplainView: ModeratorComplainView? = null
    private var viewModel: ModeratorComplainViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The retained fragment survives configuration changes, so onCreateView can run again
        // while the previous view and view model still exist.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentModeratorComplainBinding>(inflater, R.layout.fragment_moderator_complain, container, false)
        // Releases the objects from an earlier onCreateView so their work does not keep running
        // against a discarded layout.
        moderatorComplainView?.dispose()
        viewModel?.dispose()
        moderatorComplainView = ModeratorComplainViewImpl(activity as MainActivity, binding)
        viewModel = ModeratorComplainViewModel(ModeratorComplainModelImpl(
                workId(), userId(), ModeratorComplainRepositoryImpl()
        ))
        // The click handler and the render callback are wired before build(), so anything build()
        // triggers already has a view to draw into.
        moderatorComplainView?.setOnButtonClick(viewModel!!.onSendButtonClick)
        viewModel?.setRender {
            moderatorComplainView!!.render(it)
        }
        viewModel?.build()

        return binding.root
    }

    override fun getFragmentName(context: Context?): String? = context?.getString(R.string.complain_to_moderator)

    override fun getAnalyticFragmentName(context: Context?): String? = context?.getString(R.string.complain_to_moderator_analytics_name)

    override fun canShowToolbarShadow(): Boolean = true

    override fun onResumeFragment() { }

    override fun notifyBackPressed() { }

    override fun hasNotEndedActions(): Boolean = false

    override fun isRootScreen(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        moderatorComplainView?.dispose()
        viewModel?.dispose()
    }

    companion object {
        /**
         * Bundle keys under which callers store the ids that workId() and userId() read back.
         */
        val WORK_ID_ARG = ::ModeratorComplainFragment.javaClass.canonicalName + ".WORK_ID_ARG"
        val USER_ID_ARG = ::ModeratorComplainFragment.javaClass.canonicalName + ".USER_ID_ARG"
    }
}
