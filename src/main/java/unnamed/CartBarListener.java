package unnamed;

/**
 * Stands in for the CartBarListener type that CartBarHandler, WorksFragment use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface CartBarListener {
}
