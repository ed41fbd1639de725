package unnamed;

/**
 * Stands in for the router type the pay-and-delivery screen's actions take
 * (PayDeliveryFragmentRouter implements it). Callers only cast it to that class, so it declares no
 * members.
 */
public interface PayDeliveryRouter {
}
