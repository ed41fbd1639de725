package unnamed;

/**
 * Stands in for the MultiActionsListener type that chat's MultiActionsHandler and ShopMultiActionsHandler take (ChatAdapter passes an empty object, ShopRemoveHandler$1 implements it). The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface MultiActionsListener {
}
