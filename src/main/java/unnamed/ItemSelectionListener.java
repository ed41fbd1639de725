package unnamed;

/**
 * Stands in for the ItemSelectionListener type that ItemSelectionGridView uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ItemSelectionListener {
}
