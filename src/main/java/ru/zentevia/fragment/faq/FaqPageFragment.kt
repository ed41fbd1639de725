/*
 * Shows one FAQ page whose id and title come from the arguments Bundle attached by newInstance.
 * Each onCreateView disposes the previous view model and builds a fresh FaqPageModel and
 * FaqPageViewModel pair, injecting the model before wrapping it. onActivityCreated then loads the
 * page by its id. The screen name is the TITLE argument itself.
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
import ru.zentevia.databinding.FragmentFaqPageBinding
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.model.faq.FaqPageModel
import ru.zentevia.utils.ext.app
import ru.zentevia.viewmodel.faq.FaqPageViewModel

/**
 * Экран со страницей FAQ
 */
class FaqPageFragment : Fragment(), NamedFragmentCallback {
    private var viewModel: FaqPageViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentFaqPageBinding>(
            inflater,
            R.layout.fragment_faq_page,
            container,
            false
        )
        // On a retained instance the view is recreated while this field still holds the old view
        // model, so that one is disposed before it is replaced.
        viewModel?.dispose()
        val model = FaqPageModel()
        app()?.appComponent?.inject(model)
        viewModel = FaqPageViewModel(model)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The `arguments!!` call throws if the fragment was created without a Bundle. A missing ID
        // falls back to an empty string, which is passed on as is.
        val id = arguments!!.getString(ID) ?: ""
        viewModel?.loadContent(id)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.dispose()
    }

    override fun getAnalyticFragmentName(context: Context): String =
        context.getString(R.string.questions_and_answers_page_analytics_name)

    /**
     * This returns null when the arguments or the TITLE entry are missing.
     */
    override fun getFragmentName(context: Context): String? = arguments?.getString(TITLE)

    override fun canShowToolbarShadow(): Boolean = true

    override fun notifyBackPressed() {
    }

    override fun onResumeFragment() {
    }

    override fun isRootScreen(): Boolean = false

    override fun hasNotEndedActions(): Boolean = false

    companion object {
        /**
         * The keys are prefixed with the class's canonical name so they do not clash with other
         * entries in the same Bundle. FaqListFragment writes its values under these keys.
         */
        val ID = FaqPageFragment::class.java.canonicalName + ".ID"
        val TITLE = FaqPageFragment::class.java.canonicalName + ".TITLE"

        fun newInstance(bundle: Bundle): FaqPageFragment {
            val fragment = FaqPageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
