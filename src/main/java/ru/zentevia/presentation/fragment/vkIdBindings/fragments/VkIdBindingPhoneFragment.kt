/*
 * Shows a phone-entry screen. The submit button passes the field's stripped text to the view
 * model's sendNumber, and each validation result the view model emits either clears or shows an
 * error on the phone field. The toolbar callbacks set up a scrollable, non-collapsed, title-only
 * toolbar with no back button, search or filter, while bottom navigation stays visible. The
 * binding is set in onCreateView and read with non-null assertions, so onViewCreated and the click
 * handler depend on the view already existing.
 */
package ru.zentevia.presentation.fragment.vkIdBindings.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.databinding.FragmentBindingPhoneBinding
import ru.zentevia.presentation.fragment.vkIdBindings.viewmodels.VkIdBindingPhoneViewModel
import unnamed.AppHelpers
import unnamed.ToolbarHost

class VkIdBindingPhoneFragment : Fragment(),
    ToolbarHost 
    {
    // Non-null only from onCreateView until the view is destroyed; the other members read it with
    // !!.
    var binding: FragmentBindingPhoneBinding? = null
    internal val viewModel by viewModel<VkIdBindingPhoneViewModel>()
    override fun isBackEnabled() = false
    override fun isScrollable(): Boolean = true

    // The title is resolved from a string resource with the given context, so it follows the
    // current resource configuration.
    override fun resolveTitle(context: Context): String = AppHelpers.getStringResource(
        context,
        ru.zentevia.R.string.auth_banner_new_user_title_no_link
    )

    override fun getSubtitle(): String = ""
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    override fun isCollapsed(): Boolean = false
    override fun isBottomNavVisible(): Boolean = true

    override fun isSearchVisible(): Boolean = false
    override fun isFilterVisible(): Boolean = false

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS


    // There is no toolbar state to reset, selection to clear or keyboard to hide on this screen,
    // so these overrides do nothing.
    override fun resetToolbar() {
        return
    }

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun clearSelection() {

    }
    override fun hideKeyboard() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FragmentBindingPhoneBinding.inflate(inflater, container).also { binding = it }.root
    }

    // The binding is released when the view is destroyed, so it does not outlive the view hierarchy.
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Results are bound to viewLifecycleOwner rather than the fragment, because the binding
        // they touch is cleared in onDestroyView.
        viewModel.validationResult.bind(viewLifecycleOwner) {
            when{
                it.isValid -> binding!!.phoneField.hideError()
                !it.isValid -> binding!!.phoneField.showError(it.feedback,true)

            }
        }

        binding!!.submitButton.setOnClickListener {
            // The view model validates this text again and removes parentheses, dashes and spaces
            // itself, so the text is passed on unchanged here.
            viewModel.sendNumber(binding!!.phoneField.strippedText())
        }


    }

    companion object {}
}
