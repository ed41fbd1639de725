/*
 * Adapts a ServiceView to (Any) -> Unit callbacks chosen by kind. Kind 0 passes the value to
 * selectValue as a RadioValue, and a value of any other type throws there. Any other kind handles
 * a switch to a different OrangeRadioGroup: it unchecks the current group's buttons, resets the
 * border and reports an empty service. Values that are not OrangeRadioGroup are ignored on that
 * path.
 */
package unnamed

import ru.zentevia.R
import ru.zentevia.presentation.fragment.uplist.view.OrangeRadioButton
import ru.zentevia.presentation.fragment.uplist.view.OrangeRadioGroup
import ru.zentevia.presentation.fragment.uplist.view.RadioValue
import ru.zentevia.presentation.fragment.uplist.view.ServiceView

class ServiceViewCallbacks(val view: ServiceView, val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                view.selectValue(value as RadioValue)
            }
            else -> {
                with (view) {
                    // The view's current group is taken before the comparison, so the buttons
                    // cleared below are those of the group being left.
                    val initialGroup = radioGroup
                    when (value) {
                        is OrangeRadioGroup -> {
                            // Compares with !=, so passing the same group again changes nothing.
                            if (initialGroup != value) {
                                val iterator = initialGroup.radioGroup

                                // Only OrangeRadioButton children are unchecked; other child views
                                // are skipped.
                                for (i in 0 until iterator.childCount) {
                                    val view = iterator.getChildAt(i)

                                    if (view is OrangeRadioButton) {
                                        view.setChecked(false)
                                    }
                                }

                                borderLayout.background = context.getDrawable(R.drawable.bg_rounded_not_stroked)

                                // Both strings are passed empty, after the old group's buttons are
                                // cleared and the border is reset.
                                onServiceChange.invoke("", "")
                            }
                        }
                    }
                }
            }
        }
    }
}
