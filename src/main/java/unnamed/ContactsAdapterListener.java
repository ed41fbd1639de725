package unnamed;

/**
 * Stands in for the ContactsAdapterListener type that ContactsAdapter, ContactsUIHandler use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ContactsAdapterListener {
}
