package unnamed;

/**
 * Stands in for the BankCardScreen type that BankCardFragmentView uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface BankCardScreen {
}
