package unnamed

import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import ru.zentevia.presentation.fragment.works.bottomsheet.FeedbackBottomSheet

/**
 * Problem-type choice of the search feedback sheet. The "special" choice (reviewStarFour) asks for
 * a description: the text becomes required and gets focus with the keyboard; any other choice
 * makes it optional again and hides the keyboard. Submit is re-checked against the new minimum.
 */
class FeedbackRadioListener(
    private val sheet: FeedbackBottomSheet,
    private val inputMethodManager: InputMethodManager
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val binding = sheet.binding ?: return
        val descriptionRequired = checkedId == binding.reviewStarFour.id
        sheet.minLength = if (descriptionRequired) 1 else 0
        if (descriptionRequired) {
            binding.reviewText.requestFocus()
            inputMethodManager.showSoftInput(binding.reviewText, InputMethodManager.SHOW_IMPLICIT)
        } else {
            inputMethodManager.hideSoftInputFromWindow(binding.reviewText.windowToken, 0)
        }
        binding.sendReview.isEnabled = binding.reviewText.length() in sheet.minLength..1000
    }
}
