package unnamed;

/**
 * Stands in for a marker type TemplatesListFragment implements (the template editor looks for it on its target fragment).
 * The app's code neither calls nor overrides a member of it, so it declares none.
 */
public interface TemplatesListHost {
}
