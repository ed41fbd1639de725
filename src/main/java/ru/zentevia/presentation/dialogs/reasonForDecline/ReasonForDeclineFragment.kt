/*
 * Shows a full-screen dialog where the user types a reason for declining a purchase, backed by a
 * ReasonForDeclineViewModel that Koin supplies with the host activity as a parameter. Each text
 * change is forwarded to the view model, whose state flows drive the hint, the info text, the send
 * button's background and whether send is enabled. Tapping send starts the decline, and the dialog
 * closes when the view model's event flow emits; back closes it at once.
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
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.databinding.FragmentReasonForDeclineBinding
import unnamed.AppUiUtils

class ReasonForDeclineFragment : DialogFragment(), View.OnFocusChangeListener {


    companion object {

        const val DEFAULT_VALUE = 0
    }

    private val vm: ReasonForDeclineViewModel by viewModel {
        parametersOf(activity)
    }
    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentReasonForDeclineBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentReasonForDeclineBinding.inflate(inflater, container)

        return binding.root
    }

    override fun onStart() {

        super.onStart()

        // Done in onStart because the dialog window exists by then; the safe calls skip this
        // silently when there is no dialog or window.
        dialog?.window?.apply {

            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(2131100665)
            // Asks for the keyboard to be shown as soon as the dialog's window gets focus.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to viewLifecycleOwner, so the binding is only touched while the view
        // exists.
        vm.uiStateFlow.bind(viewLifecycleOwner) {model ->
            binding.apply {
                comment.hint = getString(model.reasonHint)
                info1.text = getString(model.reasonText)
                send.setBackgroundResource(model.backgroundResource)
            }
        }

        // Send is enabled only while this flag is true, which the view model sets for input longer
        // than two characters or after a failed decline.
        vm.errorStateFlow.bind(viewLifecycleOwner) {isError ->
            binding.send.isEnabled = isError
        }

        // The view model emits here only after a successful decline.
        vm.eventsFlow.bind(viewLifecycleOwner) {
            dismiss()
        }

        binding.apply {
            send.setOnClickListener {
                vm.declinePurchase()
            }
            back.setOnClickListener {
                dismiss()
            }
            comment.apply {
                onFocusChangeListener = this@ReasonForDeclineFragment
                addTextChangedListener(object : TextWatcher {

                    override fun afterTextChanged(editable: Editable?) {}

                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                    // The full current text is passed, not just the changed span, so the view
                    // model always holds the whole reason.
                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                        vm.updateInput(sequence)
                    }
                })
            }
        }
    }

    /**
     * Registered only on the comment field, so the keyboard is hidden whenever that field loses
     * focus.
     */
    override fun onFocusChange(view: View, isFocus: Boolean) {
        if (!isFocus) {
            AppUiUtils.hideKeyboard(requireActivity(), view)
        }
    }
}
