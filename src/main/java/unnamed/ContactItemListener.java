package unnamed;

/**
 * Stands in for the ContactItemListener type that ViewHolderContactsItem uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ContactItemListener {
}
