/*
 * Routes values pushed to the account input fragment into its view binding; the kind fixed at
 * construction picks one action per instance. Kinds 0 to 16 each drive one part of the form: error
 * or plain text on the input, storeCity, masterAddress, userNumberId and masterCity fields,
 * storeCity's helper text and color, the dropdown, the progress panel, an error dialog, the email
 * adapter, or the order button's enabled flag. Any other kind handles focus changes of the phone
 * field. Most branches read fragment.binding with !!, so they must only run while that binding is
 * set, or they throw.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.databinding.FragmentResidentMasterFormBinding
import ru.zentevia.presentation.fragment.account.create.inputdata.InputDataForAccountFragment

/**
 * Keeps no state between calls; the expected type of p1 depends on kind, and a value of another
 * type makes that branch's cast throw.
 */
class FragmentFormCallback(
    private val fragment: InputDataForAccountFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        // Assigned only inside the branches that use it; branches 2, 4, 7 and the focus branch
        // never assign it.
        val binding: FragmentResidentMasterFormBinding
        when (kind) {
            0 -> {
                // A null or empty message both clear the error: "" has length 0, so clearError
                // runs instead of showing a blank error.
                val errorFirstEdit = p1 as String?
                if (errorFirstEdit != null && errorFirstEdit.length != 0) {
                    binding = fragment.binding!!
                    binding.input.setError(errorFirstEdit, true)
                } else {
                    binding = fragment.binding!!
                    binding.input.clearError()
                }
            }
            1 -> {
                // Only false acts, closing the autocomplete dropdown when loading ends; true is
                // ignored, and a null p1 fails the non-null Boolean cast.
                val isLoading = p1 as Boolean
                if (!isLoading) {
                    binding = fragment.binding!!
                    binding.input.autoCompleteTextView?.dismissDropDown()
                }
            }
            2 -> {
                val emails = p1 as List<String>
                // Touches no binding, so this branch still works while fragment.binding is null.
                val locationValue = fragment.emailAdapterLazy.value
                locationValue.setEmails(emails)
            }
            3 -> {
                val isLoading = p1 as Boolean
                binding = fragment.binding!!
                // Hiding uses View.GONE, so the panel is removed from
                // layout when idle, not just made invisible.
                binding.viewProgress.progressLayout.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            }
            4 -> {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // and a null message fails the non-null String cast.
                DialogUtils.showErrorDialog(p1 as String, fragment.requireContext())
            }
            5 -> {
                val isEnabled = p1 as Boolean
                binding = fragment.binding!!
                // The color is resolved through the fragment's context on every call: blue_500 for
                // true, field_chip_text_color for false.
                if (isEnabled) {
                    binding.storeCity.setHelperTextColor(
                        fragment.requireContext().getColor(R.color.blue_500)
                    )
                } else {
                    binding.storeCity.setHelperTextColor(
                        fragment.requireContext().getColor(R.color.field_chip_text_color)
                    )
                }
            }
            6 -> {
                binding = fragment.binding!!
                binding.storeCity.setHelperText(p1 as String?)
            }
            7 -> {
                val openVerification = p1 as Boolean
                // False does nothing, so this branch never hides the panel it shows. Unlike most
                // branches it tolerates a null binding, but requireArguments throws if the
                // fragment has no arguments bundle.
                if (openVerification) {
                    val binding2 = fragment.binding
                    if (binding2 != null) {
                        binding2.viewProgress?.progressLayout?.visibility = View.VISIBLE
                    }
                    fragment.requireArguments()
                        .putBoolean("IS_SHOW_PROGRESSBAR_ON_NAVIGATE", true)
                }
            }
            8 -> {
                val cityName = p1 as String?
                binding = fragment.binding!!
                binding.input.setText(cityName)
            }
            // Kinds 9, 11, 13 and 14 apply the kind 0 rule to storeCity, masterAddress,
            // userNumberId and masterCity: a null or empty message clears the error.
            9 -> {
                val errorFourthEdit = p1 as String?
                if (errorFourthEdit != null && errorFourthEdit.length != 0) {
                    binding = fragment.binding!!
                    binding.storeCity.setError(errorFourthEdit, true)
                } else {
                    binding = fragment.binding!!
                    binding.storeCity.clearError()
                }
            }
            10 -> {
                val text = p1 as String?
                binding = fragment.binding!!
                binding.storeCity.setText(text)
            }
            11 -> {
                val errorThirdEdit = p1 as String?
                if (errorThirdEdit != null && errorThirdEdit.length != 0) {
                    binding = fragment.binding!!
                    binding.masterAddress.setError(errorThirdEdit, true)
                } else {
                    binding = fragment.binding!!
                    binding.masterAddress.clearError()
                }
            }
            12 -> {
                val address = p1 as String?
                binding = fragment.binding!!
                binding.masterAddress.setText(address)
            }
            13 -> {
                val errorFifth = p1 as String?
                if (errorFifth != null && errorFifth.length != 0) {
                    binding = fragment.binding!!
                    binding.userNumberId.setError(errorFifth, true)
                } else {
                    binding = fragment.binding!!
                    binding.userNumberId.clearError()
                }
            }
            14 -> {
                val errorFirst = p1 as String?
                if (errorFirst != null && errorFirst.length != 0) {
                    binding = fragment.binding!!
                    binding.masterCity.setError(errorFirst, true)
                } else {
                    binding = fragment.binding!!
                    binding.masterCity.clearError()
                }
            }
            15 -> {
                val phone = p1 as String?
                binding = fragment.binding!!
                binding.userNumberId.setText(phone)
            }
            16 -> {
                val enabled = p1 as Boolean
                val button = fragment.binding!!.btnOrder
                button.isEnabled = enabled
            }
            else -> {
                // Focus change of the phone field: seed an empty field, clear a bare prefix on focus loss
                val hasFocus = p1 as Boolean
                // Every kind outside 0..16, negative ones included, ends up here; a null binding
                // or field ends the call without effect.
                val binding3 = fragment.binding
                if (binding3 != null) {
                    val fifthEdit = binding3.userNumberId
                    if (fifthEdit != null) {
                        val currentText = fifthEdit.text
                        // Seeding needs text present, length 0 and focus gained: tapping into an
                        // empty field sets "8" and posts DispatchRunnable(fragment, 14) to the
                        // main looper 100 ms later. The else-if runs only on focus loss with text
                        // exactly "+7 ".
                        if (currentText != null && currentText.length == 0 && hasFocus) {
                            fifthEdit.setText("8")
                            Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(fragment, 14), 100L)
                        } else if (fifthEdit.text == "+7 " && !hasFocus) {
                            fifthEdit.setText("")
                        }
                    }
                }
            }
        }
    }
}
