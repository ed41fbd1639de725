package unnamed;

/**
 * Stands in for the PaymentRouter type that PaymentByAgreementViewModel holds (it casts it to PaymentByAgreementRouter). The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface PaymentRouter {
}
