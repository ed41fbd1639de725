package unnamed;

/**
 * Stands in for the DeliveryNavigation type that DeliveryByAgreementRouter, DeliveryByAgreementViewModel use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface DeliveryNavigation {
}
