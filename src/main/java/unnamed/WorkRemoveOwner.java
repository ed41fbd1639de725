package unnamed;

/**
 * Stands in for the owner type WorkFavoriteActions takes (WorkFavoriteRemoveHandler$1). Callers
 * cast it, so it declares no member.
 */
public interface WorkRemoveOwner {
}
