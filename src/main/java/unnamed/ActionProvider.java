package unnamed;

/**
 * Stands in for the ActionProvider type that OpenModalDialogProvider, SecureDeliveryFragmentActionProvider, TradeMoneyViewParser use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ActionProvider {
}
