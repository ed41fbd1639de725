package unnamed;

/**
 * Stands in for the DeliveryDataSource type that DeliveryByAgreementModel, DeliveryByAgreementViewModel use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface DeliveryDataSource {
}
