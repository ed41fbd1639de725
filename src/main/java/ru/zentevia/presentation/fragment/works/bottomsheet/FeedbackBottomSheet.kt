/*
 * Shows a bottom sheet where the user picks a problem type with radio buttons and types a review.
 * Each text change writes the length into the view model. The view model's state flow then drives
 * a "count / 1000" label, and the same length decides whether the send button is enabled. A click
 * hands the sheet's argument bundle to SubmitFeedbackListener, which fills it and starts the send.
 * The outcome comes back through the view model's results flow. Success publishes a fragment
 * result, shows a toast and dismisses the sheet. Failure re-enables the button and shows an error
 * toast.
 */
package ru.zentevia.presentation.fragment.works.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.core.utils.ext.launchCollect
import ru.zentevia.databinding.MatchingSearchReviewBottomSheetBinding
import unnamed.FeedbackRadioListener
import unnamed.FeedbackSheetShowListener

class FeedbackBottomSheet : BottomSheetDialogFragment() {

    val viewModel: BottomSheetViewModel by viewModel()
    /**
     * The binding is public and nullable because SubmitFeedbackListener reads its views directly.
     * It is set in onCreateView and cleared in onDestroy.
     */
    var binding: MatchingSearchReviewBottomSheetBinding? = null
    /**
     * With 0 the enabled range is 0..1000, so even an empty text keeps the send button enabled.
     */
    var minLength = 0

    companion object {
        private const val MAX_LENGTH = 1000
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast lets the dialog itself be handed to the show listener.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener(FeedbackSheetShowListener(bottomSheetDialog))
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MatchingSearchReviewBottomSheetBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This throws if the sheet was created without arguments. The same Bundle instance is
        // later filled in and sent.
        val bundle = requireArguments()

        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        binding?.reviewText?.movementMethod = ScrollingMovementMethod()

        binding?.reviewStars?.setOnCheckedChangeListener(
            FeedbackRadioListener(this, inputMethodManager)
        )

        viewModel.textLengthState.launchCollect(viewLifecycleOwner) {
            binding?.reviewMasterName?.text =
                String.format(
                    requireContext().getString(R.string.state_length_text),
                    it.toString(),
                    MAX_LENGTH.toString()
                )
        }

        // Lets the text field scroll inside the bottom sheet
        binding?.reviewText?.setOnTouchListener { view, motionEvent ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK strips the pointer-index bits. When the finger lifts, the sheet may
            // intercept drags again.
            if (motionEvent.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves normal handling (scrolling, cursor placement) to the text
            // field.
            false
        }

        binding?.reviewText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                viewModel.textLength.value = length

                // The range is inclusive: length 1000 keeps the button enabled, while 1001
                // disables it.
                binding?.sendReview?.isEnabled = length in minLength..MAX_LENGTH
            }
        })

        // A true result posts on the activity's fragment manager, so a listener registered there
        // can react after this sheet is gone. A false result re-enables the button, which
        // SubmitFeedbackListener disabled on click.
        viewModel.results.launchCollect(viewLifecycleOwner) {
            if (it) {
                // If the context is not MainActivity, no fragment result is set, but the toast and
                // dismiss still happen.
                val activity = requireContext() as? MainActivity
                activity?.supportFragmentManager?.setFragmentResult(
                    "hide_feedback_search_result",
                    bundleOf(Pair("hide_feedback_search_value", true))
                )
                ToastUtils.showDefault(
                    ToastUtils.instance,
                    requireContext(),
                    requireContext().getString(R.string.binary_feedback_success_feedback),
                    14
                )
                dismiss()
            } else {
                binding?.sendReview?.isEnabled = true
                ToastUtils.showDefault(
                    ToastUtils.instance,
                    requireContext(),
                    requireContext().getString(R.string.technical_issue_error),
                    14
                )
            }
        }

        binding?.sendReview?.setOnClickListener(SubmitFeedbackListener(this, bundle))
    }

}
