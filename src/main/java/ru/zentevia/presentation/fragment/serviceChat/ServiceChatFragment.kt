/*
 * Hosts the service chat screen. It inflates the binding, then in onViewCreated builds a Model
 * bound to the view lifecycle scope and a ViewModel wired with an action provider factory, a
 * template parser factory, the MainView, the model and a router. After that it starts the chat
 * load. The ToolbarHost overrides give fixed answers that describe how the toolbar and bottom
 * navigation look for this screen.
 */
package ru.zentevia.presentation.fragment.serviceChat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ru.zentevia.R
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.actions.CommonRouterImpl
import ru.zentevia.databinding.FragmentServiceChatBinding
import ru.zentevia.presentation.fragment.serviceChat.view.MainView
import unnamed.ActionProviderFactory
import unnamed.MainViewCallbacks
import unnamed.ToolbarHost

internal class ServiceChatFragment : Fragment(), ToolbarHost{

    /**
     * Both model and viewModel are assigned in onViewCreated, so reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: Model
    internal lateinit var viewModel: ViewModel
    private lateinit var binding: FragmentServiceChatBinding

    override fun isScrollable(): Boolean = true

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun resolveTitle(context: Context): String {
        return "Example Market"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is not called for this fragment, so
        // menu_toolbar_main would never be inflated into the toolbar.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_toolbar_main, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field so onViewCreated can hand it to MainView.
        binding = FragmentServiceChatBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner's scope is cancelled when the view is destroyed, so a pending load
        // stops with it. Building the Model here, not in onCreate, ties it to this view instance
        // and lets a recreated view get a fresh one.
        model = Model(scope = viewLifecycleOwner.lifecycleScope)
        viewModel = ViewModel(
            this,
            ActionProviderFactory { actionSource, contractModel -> ActionProviderImpl(actionSource) },
            TemplateParserFactory(),
            MainView(binding, ServiceChatFragmentOnViewCreated2(this)),
            model,
            CommonRouterImpl(context = requireContext())
        )
        // Called after the ViewModel is fully built, so every collaborator exists before results
        // start coming back.
        viewModel.loadChat()
    }

    // region ToolbarHost

    override fun isBackEnabled(): Boolean = false

    override fun isBottomNavVisible(): Boolean = true

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun isSearchVisible(): Boolean = true

    override fun isFilterVisible(): Boolean = false

    override fun isCollapsed(): Boolean = false

    override fun getSubtitle(): String = ""

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun clearSelection() = Unit

    override fun hideKeyboard() = Unit

    override fun resetToolbar() = Unit
    // endregion

    companion object {}
}

/** The callbacks MainView gets; SwitchThunk kind 16 (the error view's reload) reaches the fragment through it. */
internal class ServiceChatFragmentOnViewCreated2(val fragment: ServiceChatFragment) : MainViewCallbacks {
    override fun onbuttonClicked() {
        TODO("Not yet implemented")
    }
}
