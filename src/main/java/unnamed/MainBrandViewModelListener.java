package unnamed;

/**
 * Stands in for the MainBrandViewModelListener type of the empty object MainBrandFragment builds. No member of it is called or overridden, so it declares none.
 */
public interface MainBrandViewModelListener {
}
