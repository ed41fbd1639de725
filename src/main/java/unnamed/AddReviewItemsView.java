package unnamed;

/**
 * Stands in for the AddReviewItemsView type that AddReviewPurchaseItemsView, AddReviewPurchaseItemsViewModel use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface AddReviewItemsView {
}
