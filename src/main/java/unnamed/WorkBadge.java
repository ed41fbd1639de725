package unnamed;

/**
 * Stands in for the common type of the basket's work badges (delivery discount, pay bonus).
 * The app's code neither calls nor overrides a member of it, so it declares none.
 */
public interface WorkBadge extends BasketItemModel {
}
