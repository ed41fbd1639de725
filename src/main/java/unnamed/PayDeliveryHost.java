package unnamed;

/**
 * Stands in for the PayDeliveryHost type of the empty object PayDeliveryFragment builds. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface PayDeliveryHost {
}
