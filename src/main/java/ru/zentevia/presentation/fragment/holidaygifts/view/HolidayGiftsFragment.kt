/*
 * Hosts the holiday gifts screen and answers the toolbar host's queries with fixed values, taking
 * the title from the "title" argument. Once the view is inflated, it wires a HolidayGiftView
 * around the binding together with a router and a model for the "holiday" argument. A view model
 * joins them. The fragment then shows the progress layout and starts the rubric load, whose result
 * goes to the view model.
 */
package ru.zentevia.presentation.fragment.holidaygifts.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.databinding.FragmentNewYearRubricsBinding
import ru.zentevia.presentation.fragment.holidaygifts.model.HolidayGiftsModel
import ru.zentevia.presentation.fragment.holidaygifts.router.HolidayGiftsRouter
import ru.zentevia.presentation.fragment.holidaygifts.viewmodel.HolidayGiftsViewModel

import unnamed.ToolbarHost

class HolidayGiftsFragment : Fragment(), ToolbarHost {

    private lateinit var binding: FragmentNewYearRubricsBinding

    override fun isSearchVisible(): Boolean = false

    override fun resolveTitle(context: Context): String {
        // Missing arguments or a missing title give an empty title.
        return arguments?.getString("title") ?: ""
    }

    override fun getSubtitle(): String = ""

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun isBackEnabled(): Boolean = false

    override fun isFilterVisible(): Boolean = false

    val isShareVisible: Boolean
        get() = false

    val isToolbarVisible: Boolean
        get() = true

    override fun isBottomNavVisible(): Boolean = true

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    val toolbarMenu: Unit
        get() = Unit

    fun onSearchClick() {}

    fun onMenuClick() {}

    override fun isCollapsed(): Boolean = false

    override fun isScrollable(): Boolean = true

    override fun resetToolbar() {}

    override fun clearSelection() {}

    override fun hideKeyboard() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewYearRubricsBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This local view shadows the onViewCreated parameter of the same name.
        val view = HolidayGiftView(binding)
        val router = HolidayGiftsRouter(this)

        // Missing arguments give holiday id 0, and Bundle.getInt also returns 0 when the key is
        // absent, so the load then asks for id 0.
        val holidayId = arguments?.getInt("holiday") ?: 0
        val model = HolidayGiftsModel(this, holidayId)
        val viewModel = HolidayGiftsViewModel(view, router, model)
        // The progress layout is made visible before the load starts, so it shows while getRubrics
        // runs.
        view.binding.progressLayout.visibility = View.VISIBLE
        // The result goes to the view model through the callback, which gets empty data when the
        // load fails.
        model.getRubrics(viewModel::onRubricsCallback)

    }

    companion object {}

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE
}
