package unnamed;

/**
 * Stands in for the PaymentByAgreementViewContract type that PaymentByAgreementView implements. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface PaymentByAgreementViewContract {
}
