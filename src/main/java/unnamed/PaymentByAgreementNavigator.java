package unnamed;

/**
 * Stands in for the PaymentByAgreementNavigator type that PaymentByAgreementRouter implements. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface PaymentByAgreementNavigator {
}
