package unnamed;

import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;

/**
 * Supplies the ItemType of a secure-delivery view item.
 */
public interface SecureDeliveryTypeProvider {
    SecureDeliveryFragmentContract.View.ItemType getType();
}
