package unnamed;

/**
 * Stands in for the BasketSecondStepCoordinator type that SecondStepBasketViewModel uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface BasketSecondStepCoordinator {
}
