package unnamed;

/**
 * Stands in for the ItemCounterSource type that ItemCounterHandler, ItemSelectionAdapter use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ItemCounterSource {
}
