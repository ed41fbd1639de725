package unnamed;

/**
 * Stands in for the PaymentView type that PaymentByAgreementViewModel holds (it casts it to PaymentByAgreementView). The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface PaymentView {
}
