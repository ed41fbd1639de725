package unnamed;

/**
 * Stands in for the CommentsCallbacks type that Comments, CommentsFragment$1, CommentsMenuItemBuilder$2 and others use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface CommentsCallbacks {
}
