/*
 * Mode 0 unchecks the view's group radio button when the value, converted to a string, differs
 * from groupCheckId; any other mode casts the value to Long and passes it to editTemplatePressed.
 */
package unnamed

import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.DeliveryByAgreementView

class AgreementViewCallback(val view: DeliveryByAgreementView, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                if (ConvertUtils.toStringSafe(value) != view.groupCheckId) {
                    view.groupRadioButton.isChecked = false
                }
            }
            else -> {
                view.editTemplatePressed(value as Long)
            }
        }
    }

}
