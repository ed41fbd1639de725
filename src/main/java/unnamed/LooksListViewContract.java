package unnamed;

/**
 * Stands in for the LooksListViewContract type that LooksListView uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface LooksListViewContract {
}
