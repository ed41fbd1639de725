package unnamed;

/**
 * Stands in for the Callbacks type that DealsViewModelCallbacks uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface Callbacks {
}
