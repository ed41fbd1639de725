package unnamed;

/**
 * Stands in for the RemovalCallback type that ObjectFavoriteRemoveHandler$2 implements and JournalFavoriteMultiActionsHandler holds. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface RemovalCallback {
}
