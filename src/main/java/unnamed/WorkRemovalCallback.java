package unnamed;

/**
 * Stands in for the callback type MultiActionsHandler takes (WorkFavoriteRemoveHandler$2). Callers
 * cast it, so it declares no member.
 */
public interface WorkRemovalCallback {
}
