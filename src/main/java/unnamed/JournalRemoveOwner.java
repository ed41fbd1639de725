package unnamed;

/**
 * Stands in for the JournalRemoveOwner type that JournalFavoriteActions, ObjectFavoriteRemoveHandler$1 use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface JournalRemoveOwner {
}
