/*
 * Reacts to radio group changes for two screens picked by type. With 0, target is treated as a
 * DeliveryAddressListFragment, and the chosen address point is broadcast over RxBus. With any
 * other value, target is treated as a ProfileEditingView, and the matching listener is called. The
 * target's class must agree with type, or the cast throws ClassCastException.
 */
package unnamed

import android.widget.RadioButton
import android.widget.RadioGroup

import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.presentation.fragment.cart.delivery.DeliveryAddressListFragment
import ru.zentevia.presentation.fragment.profile.view.ProfileEditingView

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
                    // The checked id finds the button, and its tag string is compared with each
                    // point's pointCode. The first match wins, and no match publishes nothing.
                    val view = group.findViewById<RadioButton>(i)
                    // the button's tag holds the point code of its address
                    val selected = fragment.addressPoints?.firstOrNull {
                        it.pointCode == view.tag.toString()
                    }
                    if (selected != null) {
                        // The same selected point goes out on two topics, one after the other.
                        RxBus.publish("common_delivery_address_selected", selected)
                        RxBus.publish("delivery_address_selected", selected)
                    }
                }
            }
            else -> {
                val view = target as ProfileEditingView
                // Only the three radio ids map to the name, login and name-and-login choices. Any
                // other checked id is ignored.
                when (i) {
                    R.id.radio_name -> view.nameListener()
                    R.id.radio_login -> view.loginListener()
                    R.id.radio_name_and_login -> view.nameAndLoginListener()
                }
            }
        }
    }
}
