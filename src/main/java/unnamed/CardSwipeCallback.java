package unnamed;

/**
 * Stands in for the CardSwipeCallback type that SwipingCardAdapter, SwipingCardViewHolder use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface CardSwipeCallback {
}
