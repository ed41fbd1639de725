/*
 * Shows the outcome of the card binding step, chosen by a boolean argument read once in
 * onViewCreated. Success keeps the layout's own texts, and failure swaps in error texts and
 * reveals a support button. Both buttons act through listeners attached in onViewCreated. An
 * RxBusSession lives from onViewCreated to onDestroyView. The ToolbarHost overrides ask the host
 * for a title-only toolbar with no back button, search, filter or bottom navigation.
 */
package ru.zentevia.presentation.fragment.newUserOnboarding.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.presentation.fragment.support.SupportFragment
import ru.zentevia.R
import unnamed.OnClickAction
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.databinding.CardBindingResultFragmentBinding
import unnamed.ToolbarHost

class CardBindingResultFragment : Fragment(),ToolbarHost {
    /**
     * Created anew in each onViewCreated and disposed and cleared in onDestroyView, so it is null
     * whenever no view exists.
     */
    var rxBusSession: RxBusSession? = null

    private lateinit var binding: CardBindingResultFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardBindingResultFragmentBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // Disposed before super.onDestroyView, so nothing from the session outlives the view.
        rxBusSession?.dispose()
        rxBusSession = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rxBusSession = RxBusSession()

        // requireArguments throws if the fragment has no arguments; a bundle without this key
        // yields false and shows the failure state.
        val isSuccess = requireArguments().getBoolean(TYPE_OF_RESULT)

        // A successful result posts "on_two_step" (the onboarding goes on to delivery), a failed one
        // "on_retry_binding"; both then pop back.
        binding.secondButton.setOnClickListener(OnClickAction(0, isSuccess, this))

        // Opens the support screen (the app has no NavHost, so not through findNavController's action).
        binding.firstButton.setOnClickListener {
            NavigationEvent.navigate(SupportFragment())

        }


        // On failure the texts and image are replaced in code; success relies entirely on the
        // layout's defaults.
        if (!isSuccess) {
            binding.imageView.setImageResource(R.drawable.ic_binding_card_error)
            binding.secondTextView.text = getString(R.string.activity_msg_error)
            binding.firstTextView.text = getString(R.string.msg_contact_support)
            binding.secondButton.text = getString(R.string.reconnection)
            binding.firstButton.isVisible = true
        }

    }

    companion object {
        /**
         * Bundle key for the boolean result flag: true means binding succeeded.
         */
        const val TYPE_OF_RESULT = "type_of_result"
    }

    /**
     * The toolbar shows a title, and resolveTitle returns an empty string for it.
     */
    override fun getToolbarContent() = ToolbarContent.TITLE
    override fun isSearchVisible() = false
    override fun isFilterVisible() = false
    override fun isCollapsed() = false
    override fun isScrollable() = true
    override fun isBackEnabled() = false
    override fun isBottomNavVisible() = false
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE





    override fun resolveTitle(context: Context) = ""

    override fun getSubtitle() = ""

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    /**
     * This screen has no selection, toolbar state or keyboard to manage, so these callbacks do
     * nothing.
     */
    override fun clearSelection() {
    }

    override fun resetToolbar() {

    }
    override fun hideKeyboard() {
    }

}
