package unnamed;

/**
 * Stands in for the IndicatorConfig type that IndicatorManager uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface IndicatorConfig {
}
