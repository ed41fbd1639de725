package unnamed;

/**
 * Stands in for the ContactFilterActions type that ContactFilterMethods uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ContactFilterActions {
}
