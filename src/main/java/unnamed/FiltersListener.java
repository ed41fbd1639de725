package unnamed;

/**
 * Stands in for the FiltersListener type that FiltersView, PresenterFiltersListener use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface FiltersListener {
}
