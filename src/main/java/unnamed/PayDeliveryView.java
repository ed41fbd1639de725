package unnamed;

/**
 * Stands in for the PayDeliveryView type that PayDeliveryFragmentView implements. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface PayDeliveryView {
}
