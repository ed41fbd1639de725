package unnamed;

/**
 * Stands in for the listener type MasterShopUiListener implements.
 * The app's code neither calls nor overrides a member of it, so it declares none.
 */
public interface UiHandlerListener {
}
