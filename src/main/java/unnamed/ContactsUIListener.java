package unnamed;

/**
 * Stands in for the ContactsUIListener type that ContactsUIHandler uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ContactsUIListener {
}
