/*
 * Shows a full-screen dialog where the user types a reason for declining, and hands each text
 * change to the view model. The fragment's arguments go to the view model when it is created. The
 * view model's UI state sets the hint, info text and send button background. Its error flow
 * enables or disables send, and any event closes the dialog. Send asks the view model to decline;
 * back just closes.
 */
package ru.zentevia.presentation.dialogs.reasonForDecline

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.zentevia.R
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.databinding.FragmentReasonForDeclineBinding
import unnamed.hideKeyboard

class ReasonForDeclineDialogFragment : DialogFragment(), View.OnFocusChangeListener {

    companion object {}

    lateinit var binding : FragmentReasonForDeclineBinding

    /**
     * Resolved lazily by Koin with the arguments Bundle as its parameter, so the first access in
     * onViewCreated fixes which arguments it sees.
     */
    private val viewModel by viewModel<ReasonForDeclineViewModel> {
        parametersOf(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReasonForDeclineBinding.inflate(inflater, container)
        return binding.root
    }

    /**
     * Window settings go here because the dialog window exists by onStart; the soft keyboard is
     * kept visible while the dialog shows.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.color.condition_background)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with (binding) {
            super.onViewCreated(view, savedInstanceState)

            viewModel.uiStateFlow.bind(viewLifecycleOwner) { uiModel ->
                comment.hint = getString(uiModel.reasonHint)
                info1.text = getString(uiModel.reasonText)
                send.setBackgroundResource(uiModel.backgroundResource)
            }

            // True enables the send button, false disables it.
            viewModel.errorStateFlow.bind(viewLifecycleOwner) { result ->
                send.isEnabled = result
            }

            // Any emission closes the dialog, whatever its value.
            viewModel.eventsFlow.bind(viewLifecycleOwner) {
                dismiss()
            }

            send.setOnClickListener {
                viewModel.declinePurchase()
            }

            back.setOnClickListener {
                dismiss()
            }

            comment.onFocusChangeListener = this@ReasonForDeclineDialogFragment

            comment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                // Passes the whole current text, not only the changed span, so the view model
                // always holds the full input.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    viewModel.updateInput(p0)
                }
                override fun afterTextChanged(p0: Editable?) = Unit
            })
        }
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Only losing focus hides the keyboard; gaining focus leaves it to the window's soft input
        // mode.
        if (!hasFocus) {
            requireActivity().hideKeyboard(view)
        }
    }

}
