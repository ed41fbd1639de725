package unnamed;

/**
 * Stands in for the screen handle SecureDeliveryFragment passes to SecureDeliveryFragmentViewModel
 * (an anonymous object). The app's code neither calls nor overrides a member of it.
 */
public interface SecureDeliveryScreen {
}
