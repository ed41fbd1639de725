package unnamed;

/**
 * Stands in for the BankCardViewInterface type that BankCardFragmentViewModel uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface BankCardViewInterface {
}
