/*
 * Turns a secure delivery model template and an action provider into the view data that the secure
 * delivery view shows.
 */
package unnamed;

import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.action.SecureDeliveryFragmentActionProvider;

public interface SecureDeliveryModelFactory {
    SecureDeliveryFragmentContract.View.ViewData createModel(SecureDeliveryFragmentContract.Model.Template secureDeliveryFragmentContract$Model$Template, SecureDeliveryFragmentActionProvider secureDeliveryFragmentActionProvider);
}
