package unnamed

import android.widget.RadioButton
import android.widget.RadioGroup

import ru.zentevia.MainActivity
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.presentation.fragment.cart.delivery.DeliveryAddressListFragment
import ru.zentevia.presentation.fragment.profile.view.ProfileEditingView

/**
 * type 0 requires target to be a DeliveryAddressListFragment. Any other type casts target to
 * ProfileEditingView, so a mismatched pair throws ClassCastException.
 */
class RadioSelectionListener(
    val target: Any,
    val type: Int,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup,
        i: Int,
    ) {
        when (type) {
            0 -> {
                val fragment = target as DeliveryAddressListFragment
                if (fragment.addressPoints != null) {
                    val view = group.findViewById<RadioButton>(i)
                    // the button's tag holds the point code of its address
                    val selected = fragment.addressPoints?.firstOrNull {
                        // A null tag compares as the text "null". If no point matches, nothing is
                        // sent.
                        it.pointCode == view.tag.toString()
                    }
                    if (selected != null) {
                        (fragment.context as MainActivity).eventBus.send(selected, "common_delivery_address_selected")
                        RxBus.send(selected, "delivery_address_selected")
                    }
                }
            }
            else -> {
                val onOptionSelected = (target as ProfileEditingView).onOptionSelected
                // Only these three ids map to options 0, 1 and 2. Any other checked id is ignored.
                when (i) {
                    2131363791 -> onOptionSelected(0)
                    2131363790 -> onOptionSelected(1)
                    2131363792 -> onOptionSelected(2)
                }
            }
        }
    }
}
