package unnamed;

/**
 * Stands in for the ActionProviderRef type that ActionProviderImpl, ActualParser, BalanceViewParser and others use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ActionProviderRef {
}
