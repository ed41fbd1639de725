package unnamed;

/**
 * Stands in for the ParamsCallback type that SetWithPriceDeliveryProvider.dispatch takes. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface ParamsCallback {
}
