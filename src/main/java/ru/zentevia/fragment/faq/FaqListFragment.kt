/*
 * Hosts the FAQ section list. The view model is created with the fragment, injected from the app
 * component and bound to the layout in onCreateView, then told to load content in
 * onActivityCreated. Picking a section puts its id and title into a Bundle under FaqPageFragment's
 * keys and asks the MainActivity host to open that page. Because retainInstance is set, the same
 * view model survives configuration changes and is disposed only in onDestroy. The remaining
 * methods answer the NamedFragmentCallback host with fixed names and flags.
 */
package ru.zentevia.fragment.faq

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.databinding.FragmentFaqListBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.utils.ext.app
import ru.zentevia.viewmodel.faq.FaqListViewModel

/**
 * Экран со списком разделов FAQ
 */
class FaqListFragment : Fragment(), NamedFragmentCallback {
    /**
     * If the host activity is not a MainActivity, the safe cast yields null and a click opens
     * nothing.
     */
    private val viewModel = FaqListViewModel( { item ->
        val bundle = Bundle()
        bundle.putString(FaqPageFragment.ID, item.id)
        bundle.putString(FaqPageFragment.TITLE, item.title)
        (activity as? MainActivity)?.openFragmentForce(
            FaqPageFragment.newInstance(bundle)
        )
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentFaqListBinding>(
            inflater,
            R.layout.fragment_faq_list,
            container,
            false
        )
        // If app() or its appComponent is null, injection is skipped silently and the view model
        // is still bound.
        app()?.appComponent?.inject(viewModel)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs again whenever the activity is recreated, so the retained view model reloads
        // its content each time.
        viewModel.loadContent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // With retainInstance set, this runs only when the fragment is really removed, not on
        // rotation.
        viewModel.dispose()
    }

    override fun getAnalyticFragmentName(context: Context): String =
        context.getString(R.string.questions_and_answers_analytics_name)

    override fun getFragmentName(context: Context): String =
        context.getString(R.string.questions_and_answers_screen_name)

    override fun canShowToolbarShadow(): Boolean = true

    override fun notifyBackPressed() {
    }

    override fun onResumeFragment() {
    }

    override fun isRootScreen(): Boolean = false

    override fun hasNotEndedActions(): Boolean = false

    companion object {
        fun newInstance() = FaqListFragment()
    }
}
