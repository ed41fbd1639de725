package unnamed;

/**
 * Stands in for the PurchasePaymentWebViewCoordinator type that PurchasePaymentWebViewCoordinatorImpl implements and PurchasePaymentWebViewViewModel holds. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface PurchasePaymentWebViewCoordinator {
}
