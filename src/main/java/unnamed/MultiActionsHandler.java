package unnamed;

/**
 * Stands in for the MultiActionsHandler type that ShopMultiActionsHandler implements and ShopRemoveHandler holds. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface MultiActionsHandler {
}
