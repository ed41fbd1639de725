package unnamed;

/**
 * Stands in for the CurrencyRequestModel type that ShopRulesFragmentActionProvider uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface CurrencyRequestModel {
}
