// Moved out of CheckedChangeHandler.kt unchanged: kind 3 (material Chip's internal checked-change forwarding), which
// nothing in the app builds; kept out of the build.
package unnamed

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.RadioBtnView
import ru.zentevia.presentation.fragment.shopsettings.shoprules.view.ShopRulesCurrencyView

private fun CheckedChangeHandler.kind3(view: CompoundButton, isChecked: Boolean) {
    when (mode) {
            3 -> (target as Chip).run {
                // Both listeners get the change, and either may be null.
                j?.a(this, isChecked)
                i?.onCheckedChanged(view, isChecked)
            }
    }
}

// Moved out of CheckedChangeHandler.kt unchanged: mode 13 and the else branch. Nothing in the tree builds
// CheckedChangeHandler with mode 13 or with a mode outside 0-15 (RadioBtnView does not exist; ShopRulesCurrencyView
// sets its own lambda).
private fun CheckedChangeHandler.kind13AndElse(view: CompoundButton, isChecked: Boolean) {
    when (mode) {
            13 -> (target as RadioBtnView).run {
                // The callback fires for both states, but the bus message is sent only on check.
                checkCallback.invoke(radioId, isChecked)
                if (isChecked) {
                    rxBusSession.send(radioId, "DELIVERY_SWITCH_RADIO")
                }
            }

            else -> ShopRulesCurrencyView.handleCheckedChange(target as ShopRulesCurrencyView, view, isChecked)
    }
}
