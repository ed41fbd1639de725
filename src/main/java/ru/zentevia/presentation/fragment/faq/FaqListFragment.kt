/*
 * Lists FAQ entries and, when one is tapped, puts a FaqPageFragment in this fragment's place for
 * that entry. Once the view exists, the adapter is attached, render is subscribed to the view
 * model's state, and only then is loading requested. Each state replaces the adapter's items in
 * full and toggles the spinner. The ToolbarHost overrides return a fixed setup: a localized title,
 * search shown, and no back button or filter.
 */
package ru.zentevia.presentation.fragment.faq

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.databinding.FragmentFaqListBinding
import ru.zentevia.presentation.fragment.faq.model.FaqItemUi
import ru.zentevia.presentation.fragment.faq.model.FaqListUiState
import ru.zentevia.presentation.fragment.faq.viewModel.FaqListViewModel

import unnamed.ToolbarHost
import unnamed.AppHelpers

class FaqListFragment : Fragment(), ToolbarHost {

    companion object {}

    private val viewModel: FaqListViewModel by viewModel()

    // Opens the selected FAQ page in place of this list
    private val adapter = FaqAdapter { item ->
        item as FaqItemUi
        // The id and title go into the page's arguments under the page's own keys, which
        // FaqPageFragment reads back in onViewCreated and resolveTitle.
        val page = FaqPageFragment()
        page.arguments = Bundle().apply {
            putString(FaqPageFragment.idKey, item.id)
            putString(FaqPageFragment.titleKey, item.title)
        }
        // replace uses this fragment's own id, the container it sits in, so the page takes over
        // the list's slot. addToBackStack lets back bring the list returning.
        parentFragmentManager.beginTransaction()
            .replace(id, page)
            .addToBackStack(null)
            .commit()
    }
    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! below assumes a
     * live view.
     */
    private var binding: FragmentFaqListBinding? = null

    override fun resolveTitle(context: Context): String {
        return AppHelpers.getStringResource(context, R.string.faq_title)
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
        binding = FragmentFaqListBinding.inflate(inflater, container)
        return binding!!.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)

        // Tying the observer to viewLifecycleOwner stops render calls after onDestroyView, when
        // binding is null again.
        viewModel.state.observe(viewLifecycleOwner) { render(it) }

        // Runs on every view creation, so coming back from a page via back reloads the list.
        viewModel.loadContent()
    }

    private fun render(state: FaqListUiState) {
        // Clears and refills the list rather than diffing, so an empty data list leaves no rows
        // and every row is rebound.
        adapter.items.clear()
        adapter.items.addAll(state.data)
        adapter.notifyDataSetChanged()
        // the spinner shows while the list loads, as on the question's page
        binding!!.progressBar.isVisible = state.loading
    }

}
