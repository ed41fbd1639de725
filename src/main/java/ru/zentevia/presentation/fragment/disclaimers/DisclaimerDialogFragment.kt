/*
 * Shows one help document in a full-screen dialog. The int argument "disclaimer_type" selects a
 * DisclaimerType, which maps to a page key passed to the view model's getHelpInfo. The view
 * model's state stream then fills the text or an error. The body arrives as HTML and becomes
 * spanned text whose link spans close the dialog when clicked. When the boolean argument
 * "disclamer_button_need" is true, the close icon gives way to a two-button bar and dismissHandler
 * runs in onDestroy.
 */
package ru.zentevia.presentation.fragment.disclaimers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zentevia.R
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.core.utils.links.CustomMovementMethod
import ru.zentevia.core.utils.span.LinksSpan
import ru.zentevia.databinding.FragmentDisclaimerBinding
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerType.RULES as MAIN_RULES
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerType.PERSONAL_RULES as PARTNER_OFFER
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerType.PUBLISH as PERSONAL_DATA_PROCESSING
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerType.RIGHTS
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerType.TERMS as SELLER_OFFER
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerType.LOYALTY_LICENSE as USER_AGREEMENT
import unnamed.setWindowBackgroundColor

class DisclaimerDialogFragment : DialogFragment() {

    /**
     * The view model is obtained through Koin and scoped to this fragment.
     */
    private val viewModel: DisclaimerViewModel by viewModel<DisclaimerViewModel>()
    private val firstButtonText = ""
    private val secondButtonText = ""
    private val cancelHandler: () -> Unit = {}
    private val dismissHandler: () -> Unit = {}
    /**
     * Set from the arguments in onViewCreated; onDestroy reads it to decide whether dismissHandler
     * runs.
     */
    private var buttonNeeded = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_disclaimer, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (buttonNeeded) {
            dismissHandler.invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        // Window settings go in onStart because the dialog's window exists by then; MATCH_PARENT
        // in both directions makes it fill the screen.
        dialog?.window?.let { setWindowBackgroundColor(0, it) }
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentDisclaimerBinding.bind(view)
        val imageClose = binding.imageView
        val type = requireArguments().getInt("disclaimer_type")
        // A missing argument reads as 0 from getInt; any code absent from byCode falls back to
        // RIGHTS.
        val disclaimerType = if (DisclaimerType.byCode.containsKey(type)) {
            DisclaimerType.byCode[type]
        } else {
            RIGHTS
        }
        // byCode lookup gives a nullable type, so the else branch is needed and uses the same page
        // key as RIGHTS.
        when (disclaimerType) {
            RIGHTS -> {
                viewModel.getHelpInfo("sitepolicy")
            }
            MAIN_RULES -> {
                viewModel.getHelpInfo("rules")
            }
            USER_AGREEMENT -> {
                viewModel.getHelpInfo("termspub")
            }
            PARTNER_OFFER -> {
                viewModel.getHelpInfo("1424")
            }
            SELLER_OFFER -> {
                viewModel.getHelpInfo("1838")
            }
            PERSONAL_DATA_PROCESSING -> {
                viewModel.getHelpInfo("personal_data_doc")
            }
            else -> {
                viewModel.getHelpInfo("sitepolicy")
            }
        }
        imageClose.visibility = View.VISIBLE
        imageClose.setOnClickListener({ dismiss() })
        val container = binding.buttonsLayout
        // The button bar stays hidden unless data arrives while buttonNeeded is true.
        container.visibility = View.GONE
        buttonNeeded = requireArguments().getBoolean("disclamer_button_need", false)
        // Binding to viewLifecycleOwner stops updates when the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.state.bind(viewLifecycleOwner) { viewState: DisclaimerViewState ->
            val data = viewState.data
            // The progress layout is hidden when data or an error arrives, so a state with neither
            // leaves it visible.
            data?.let {
                val progressLayout = binding.progressViewLayout
                val secondButton = binding.rightButton
                val firstButton = binding.leftButton
                val text = binding.textView
                progressLayout.visibility = View.GONE
                val body = data.body
                body?.let { htmlText: String ->
                    val spanned = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    text.text = LinksSpan().applyLinkSpans(spanned, { dismiss() })
                    // Without this movement method the link spans would not react to taps.
                    text.movementMethod = CustomMovementMethod.getInstance()
                }
                // dialog is null when the fragment is shown embedded rather than as a dialog, so
                // the title is set only in dialog mode.
                if (dialog != null) {
                    dialog!!.setTitle(data.header)
                }
                if (buttonNeeded) {
                    // In button mode the close icon is hidden, and the right button dismisses the
                    // dialog instead.
                    binding.imageView.visibility = View.GONE
                    firstButton.text = firstButtonText
                    firstButton.setOnClickListener({ cancelHandler() })
                    secondButton.text = secondButtonText
                    secondButton.setOnClickListener({ dismiss() })
                    binding.buttonsLayout.visibility = View.VISIBLE
                }
            }
            // This runs after the data branch, so a state carrying both data and an error ends
            // with the error text in the view.
            viewState.error?.let {
                binding.progressViewLayout.visibility = View.GONE
                binding.textView.text = it.toString()
            }
        }
    }

    companion object {
        /**
         * Equals 0, the value getInt returns when "disclaimer_type" is missing.
         */
        internal const val NONE = 0
    }
}
