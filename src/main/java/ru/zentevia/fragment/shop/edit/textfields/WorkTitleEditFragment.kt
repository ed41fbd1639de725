/*
 * Replaces the base save action with a server check of the work name. It shows the progress bar
 * and asks lmService to validate the input. It then either shows the returned error message under
 * the field, or clears the unsaved flag and sends the result through the base sendResult.
 */
package ru.zentevia.fragment.shop.edit.textfields

import android.os.Bundle
import android.view.View

import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

class WorkTitleEditFragment : TextFieldEditFragment() {

    companion object {

        /**
         * No submit listener is passed, so the button's enabled state depends on the minimum
         * length alone.
         */
        fun newInstance(fragmentArguments: Bundle): WorkTitleEditFragment {
            val fragment = WorkTitleEditFragment()
            fragment.arguments = fragmentArguments
            return fragment
        }
    }


    override fun buttonPressedAction(input: String) {
        progressBar?.visibility = View.VISIBLE
        // If the response carries no validation object, nothing is sent and only the progress bar
        // is hidden; the error callback likewise hides both views without sending.
        lmService.validateWorkName(input).consume({ data, _ ->
            data.validation?.let { validation ->
                if (validation.hasValidationError) {
                    bottomWarningText?.text = validation.validationErrorMessage
                    bottomWarningText?.visibility = View.VISIBLE
                } else {
                    bottomWarningText?.visibility = View.GONE
                    shouldShowSaveDialog = false
                    sendResult(input)
                }
            }
            progressBar?.visibility = View.GONE
        }, { _ ->
            progressBar?.visibility = View.GONE
            bottomWarningText?.visibility = View.GONE
        })

    }
}
