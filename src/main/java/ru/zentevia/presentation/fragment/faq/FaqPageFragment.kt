/*
 * Shows one FAQ page, given a page id and an HTML title in its arguments. resolveTitle turns the
 * title into plain text for the toolbar. onViewCreated subscribes render and then passes the id to
 * the view model's loadContent. Each state sets the body text, the spinner and the no-connection
 * view. Toolbar flags match the list screen's.
 */
package ru.zentevia.presentation.fragment.faq

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.databinding.FragmentFaqPageBinding
import ru.zentevia.presentation.fragment.faq.model.FaqPageUiSate
import ru.zentevia.presentation.fragment.faq.viewModel.FaqPageViewModel

import unnamed.ToolbarHost

class FaqPageFragment : Fragment(), ToolbarHost {

    companion object {
        // Argument keys for the page id and its (HTML) title
        val idKey: String = "${FaqPageFragment::class.java.canonicalName}.ID"
        /**
         * Each key is prefixed with the class's canonical name, so it cannot clash with other
         * argument keys.
         */
        val titleKey: String = "${FaqPageFragment::class.java.canonicalName}.TITLE"
    }

    private val viewModel: FaqPageViewModel by viewModel()
    internal var binding: FragmentFaqPageBinding? = null

    override fun resolveTitle(context: Context): String {
        // Flag 0 is the legacy HTML mode, and toString drops markup, so a title of "A &amp; B"
        // shows as "A & B". requireArguments throws if no arguments bundle was set, and a missing
        // title gives an empty title.
        return HtmlCompat.fromHtml(requireArguments().getString(titleKey) ?: "", 0).toString()
    }

    override fun isScrollable(): Boolean = true

    override fun isBackEnabled(): Boolean = false

    override fun isSearchVisible(): Boolean = true

    override fun isFilterVisible(): Boolean = false

    override fun resetToolbar() {}

    override fun isBottomNavVisible(): Boolean = true

    override fun isCollapsed(): Boolean = false

    override fun getSubtitle(): String = ""

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun clearSelection(): Unit? = Unit

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun hideKeyboard() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFaqPageBinding.inflate(inflater, container)
        return binding!!.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing id does not fail here. It becomes an empty string and is still sent to
        // loadContent.
        val id = requireArguments().getString(idKey) ?: ""

        viewModel.state.observe(viewLifecycleOwner) { render(it) }

        viewModel.loadContent(id)
    }

    /**
     * Each view is set on its own from the state, so the spinner and the no-connection view can
     * show at once if both flags are true.
     */
    private fun render(state: FaqPageUiSate) {
        binding!!.titleText.text = state.pageBody
        binding!!.progressBar.isVisible = state.loading
        binding!!.noConnectionView.isVisible = state.error
    }

}
