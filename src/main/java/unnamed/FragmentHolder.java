package unnamed;

/**
 * Stands in for the FragmentHolder type that SupportFragment uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface FragmentHolder {
}
