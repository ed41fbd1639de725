package unnamed;

/**
 * Stands in for the EditNameView type that Presenter uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface EditNameView {
}
