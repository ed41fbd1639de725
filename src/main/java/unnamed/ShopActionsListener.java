package unnamed;

/**
 * Stands in for the callback type ShopActions takes (ShopRemoveHandler$2). Callers cast it, so it
 * declares no member.
 */
public interface ShopActionsListener {
}
