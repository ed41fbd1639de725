package unnamed;

/**
 * Stands in for the ItemSelectionView type that Presenter uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ItemSelectionView {
}
