/*
 * Shows one legal or help document chosen by an integer type in the arguments. onViewCreated maps
 * the type to a document code, asks DisclaimerViewModel to load it, then renders each state the
 * view model emits. A loaded body is parsed from HTML into the text view with link spans. Taps on
 * those links go out through RxBus, either to open another document type or to open the link in a
 * web view. The header goes to the host activity's toolbar subtitle, while the ToolbarHost
 * overrides return fixed values whatever document is loaded.
 */
package ru.zentevia.presentation.fragment.disclaimers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.utils.links.CustomMovementMethod
import ru.zentevia.core.utils.span.LinksSpan
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.databinding.FragmentDisclaimerBinding
import ru.zentevia.presentation.view.NoConnectionHolder
import ru.zentevia.common.rxBus.RxBus
import unnamed.RxBusAction
import unnamed.ToolbarHost
import unnamed.getStringRes

class DisclaimerFragment : Fragment(), ToolbarHost {
    companion object {
        /** Written from the legacy ConfirmRegistrationFragment: the bundle holds "disclaimer_type". */
        @JvmStatic
        fun newInstance(bundle: Bundle): DisclaimerFragment = DisclaimerFragment().apply { arguments = bundle }
    }

    /**
     * Resolved through Koin for this fragment, so the view model and its state survive recreation
     * of the view.
     */
    private val viewModel: DisclaimerViewModel by viewModel()

    /**
     * Taken from the host again on each data emission and used only to set the toolbar subtitle.
     */
    private var activity: MainActivity? = null

    override fun isScrollable(): Boolean = true

    override fun isBottomNavVisible(): Boolean = true

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    /**
     * The title is the same rules label for every document type; the document's own header reaches
     * the toolbar as a subtitle through the activity, not through getSubtitle.
     */
    override fun resolveTitle(context: Context): String = context.getStringRes(R.string.label_rules)

    override fun getSubtitle(): String = ""

    override fun isBackEnabled(): Boolean = false

    override fun isSearchVisible(): Boolean = true

    override fun isFilterVisible(): Boolean = false

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun isCollapsed(): Boolean = false

    override fun resetToolbar() = Unit

    override fun clearSelection() = Unit

    override fun hideKeyboard() = Unit

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentDisclaimerBinding.bind(inflater.inflate(R.layout.fragment_disclaimer, container, false)).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentDisclaimerBinding.bind(view)

        // A missing key reads as 0 and goes through the same lookup as any other code.
        val typeCode = requireArguments().getInt("disclaimer_type")
        // A code with no entry in byCode is shown as RIGHTS.
        val type = if (DisclaimerType.byCode.containsKey(typeCode)) {
            DisclaimerType.byCode[typeCode]
        } else {
            DisclaimerType.RIGHTS
        }

        // Anything unmapped falls back to the site policy
        val code = when (type) {
            DisclaimerType.RIGHTS -> "sitepolicy"
            DisclaimerType.RULES -> "rules"
            // Codes 4, 3 and 5, as the link taps below publish them for these documents.
            DisclaimerType.LOYALTY_LICENSE -> "termspub"
            DisclaimerType.TERMS -> "1838"
            DisclaimerType.PUBLISH -> "personal_data_doc"
            else -> "sitepolicy"
        }

        // Starts a load on every view creation, including after the view is recreated; the result
        // arrives through the state collected below.
        viewModel.getHelpInfo(code)
        with(viewModel.state) {
            // The view model's state starts with no data and no error, so neither branch runs
            // until the load finishes and the progress layout stays visible.
            bind(viewLifecycleOwner) { state ->
                state.data?.let {
                    with(binding) {
                        progressViewLayout.visibility = View.GONE

                        activity = getActivity() as MainActivity?

                        it.body?.let { body ->
                            textView.text = LinksSpan().applyLinkSpans(
                                HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY)
                            ) { path ->
                                    when {
                                        // Blank targets are ignored, and the substring checks run
                                        // in this order, so a path holding more than one marker
                                        // takes the first match; for example "/doc/termspub"
                                        // publishes an open-disclaimer action with type 4.
                                        path.isBlank() -> {
                                        }

                                        path.contains("personal_data_doc") -> {
                                            val action = RxBusAction.ActionOpenDisclaimer.apply {
                                                this.type = 5
                                            }
                                            RxBus.publish(action)
                                        }

                                        path.contains("termspub") -> {
                                            val action = RxBusAction.ActionOpenDisclaimer.apply {
                                                this.type = 4
                                            }
                                            RxBus.publish(action)
                                        }

                                        path.contains("1838") -> {
                                            val action = RxBusAction.ActionOpenDisclaimer.apply {
                                                this.type = 3
                                            }
                                            RxBus.publish(action)
                                        }

                                        else -> {
                                            // Any other non-blank target, such as an outside
                                            // address, is published as an open-URI action that
                                            // pairs the web view URI string resource with the raw
                                            // path.
                                            RxBus.publish(
                                                RxBusAction.ActionOpenUri(
                                                    requireContext().getString(
                                                        R.string.uri_to_show_link_in_webview
                                                    ), path
                                                )
                                            )
                                        }
                                    }
                                }
                            // Assigned only when a body arrived, together with the spanned text.
                            textView.movementMethod = CustomMovementMethod.getInstance()
                        }
                        // Set outside the body check, so the subtitle receives the header even
                        // when the body or the header is null.
                        activity?.setToolbarSubtitle(it.header)
                        // A success also hides a no-connection overlay shown earlier.
                        hideNoConnection(root)
                    }
                }
                // A failure also hides the no-connection state, hides the progress layout and shows
                // the error text.
                if (state.error != null) {
                    // When the failure carried no message, error stays null, this branch does not
                    // run and the progress layout stays visible.
                    hideNoConnection(binding.root)
                    binding.progressViewLayout.visibility = View.GONE
                    binding.textView.text = state.error
                }
            }
        }
    }

    // Hides the layout's no-connection overlay, if it has one.
    private fun hideNoConnection(root: View) =
        NoConnectionHolder.hideHolder((root as? ViewGroup)?.children?.filterIsInstance<NoConnectionHolder>()?.firstOrNull())
}
