package unnamed;

/**
 * Stands in for the DeliveryByAgreementHost type that DeliveryByAgreementView, DeliveryByAgreementViewModel use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface DeliveryByAgreementHost {
}
