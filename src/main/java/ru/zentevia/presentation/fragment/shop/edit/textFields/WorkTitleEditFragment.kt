/*
 * Checks a work title with GetValidationNameUseCase before saving it and otherwise behaves as
 * TextFieldEditFragment. On submit it shows a loader and runs the check in lifecycleScope. It then
 * either shows the returned error text or hides the error and saves through the inherited
 * saveText.
 */
package ru.zentevia.presentation.fragment.shop.edit.textFields

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ru.zentevia.R
import ru.zentevia.domain.usecase.profile.GetValidationNameUseCase

class WorkTitleEditFragment : TextFieldEditFragment() {
    /**
     * Injected lazily by Koin on first use.
     */
    private val validationUseCase by inject<GetValidationNameUseCase>()

    override fun onTextSubmitted(text: String) {
        rootView?.findViewById<View>(R.id.loader)?.visibility = View.VISIBLE
        lifecycleScope.launch {
            // The use case returns a Result, and a success may still carry a validation error to
            // show instead of saving.
            val result = validationUseCase(text)

            if (result.isSuccess) {
                val resultValue = result.getOrThrow()
                if (resultValue.hasValidationError) {
                    rootView?.findViewById<TextView>(R.id.validation_error)?.text =
                        resultValue.validationErrorMessage
                    rootView?.findViewById<TextView>(R.id.validation_error)?.visibility =
                        View.VISIBLE
                } else {
                    rootView?.findViewById<TextView>(R.id.validation_error)?.visibility = View.GONE
                    // canSave is cleared here as in the base onTextSubmitted, which this override
                    // does not call.
                    canSave = false
                    saveText(text)
                }
                rootView?.findViewById<View>(R.id.loader)?.visibility = View.GONE
            } else {
                // A failed call hides the loader, shows the failure message and saves nothing, so
                // canSave stays as it was.
                rootView?.findViewById<View>(R.id.loader)?.visibility = View.GONE
                rootView?.findViewById<TextView>(R.id.validation_error)?.text =
                    result.exceptionOrNull()?.localizedMessage
                rootView?.findViewById<TextView>(R.id.validation_error)?.visibility = View.VISIBLE
            }
        }
    }

    companion object {}
}
