package unnamed;

/**
 * Stands in for the BankCardScopeProvider type that BankCardFragmentViewModel uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface BankCardScopeProvider {
}
