package unnamed;

/**
 * Stands in for the ContactSpanListener type that ContactsAdapter uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ContactSpanListener {
}
