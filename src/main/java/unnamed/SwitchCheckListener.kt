/*
 * Handles a CompoundButton toggle in one of two ways chosen by kind. For kind 0, target is a
 * DiscountTunerBigSale and value is the discount to restore. Otherwise, target is a PushAdapter
 * and value is the index of the toggled item.
 */
package unnamed

import android.widget.CompoundButton
import ru.zentevia.core.utils.DiscountTunerBigSale
import ru.zentevia.presentation.fragment.pushsettings.PushAdapter
import ru.zentevia.presentation.fragment.pushsettings.PushSettingsUI

class SwitchCheckListener(
    val target: Any,
    val value: Int,
    val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        button: CompoundButton,

        sw: Boolean
    ) {
        when (kind) {
            0 -> {
                val _tuner =
                    target as DiscountTunerBigSale
                // The sale state is read from enableSaleSwitch, not from sw; switching on restores
                // value, and switching off writes 0 while still passing value on.
                _tuner.setSaleEnabled(
                    _tuner.enableSaleSwitch.isChecked
                )
                if (_tuner.enableSaleSwitch.isChecked) {
                    _tuner.discountEdit.setText(
                        value.toString()
                    )
                    _tuner.onDiscountChanged(value, value, false)
                } else {
                    _tuner.discountEdit.setText("0")
                    _tuner.onDiscountChanged(0, value, false)
                }
                return
            }

            else -> {
                val adapter =
                    target as PushAdapter

                // The whole list goes to the save callback, and onItemToggled fires only when an
                // item is switched off.
                val list = adapter.items
                (list[value] as PushSettingsUI).enabled = sw
                adapter.onSaveRequested.invoke(list)
                if (!sw) {
                    adapter.onItemToggled.invoke(
                        (list[value] as PushSettingsUI).id
                    )
                }
            }
        }
    }
}
