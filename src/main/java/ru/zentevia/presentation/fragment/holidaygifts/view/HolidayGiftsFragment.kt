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

    override val isSearchVisible: Boolean
        get() = false

    override fun resolveTitle(context: Context): String {
        // A missing argument, or no arguments at all, gives an empty title.
        return arguments?.getString("title") ?: ""
    }

    override val subtitle: String
        get() = ""

    override val bottomNavButton: BottomNavButton
        get() = BottomNavButton.NONE

    override val isBackEnabled: Boolean
        get() = false

    override val isFilterVisible: Boolean
        get() = false

    override val isShareVisible: Boolean
        get() = false

    override val isToolbarVisible: Boolean
        get() = true

    override val isBottomNavVisible: Boolean
        get() = true

    override val lastSelectedSearchTab: LastSelectedSearchTab
        get() = LastSelectedSearchTab.WORKS

    override val toolbarMenu: Unit
        get() = Unit

    override fun onSearchClick() {}

    override fun onMenuClick() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `binding` is assigned here, before `onViewCreated` reads it.
        binding = FragmentNewYearRubricsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This local shadows the `view` parameter and wraps the binding rather than the root view.
        val view = HolidayGiftView(binding)
        val router = HolidayGiftsRouter(this)

        // When the argument is absent, `getInt` yields 0, and 0 is sent as the holiday id.
        val holidayId = arguments?.getInt("holiday") ?: 0
        val model = HolidayGiftsModel(this, holidayId)
        // The model, router and view model are created anew on every view creation, so each one
        // issues a new request.
        val viewModel = HolidayGiftsViewModel(view, router, model)
        // The progress bar is shown before the request starts.
        view.binding.progressBar.visibility = View.VISIBLE
        // The result goes to the view model through the callback, which only runs after a
        // successful load.
        model.getRubrics(viewModel::onRubricsCallback)

    }

    companion object {}

    override val toolbarContent: ToolbarContent
        get() = ToolbarContent.TITLE
}
