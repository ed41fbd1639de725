package unnamed;

/**
 * Stands in for the CommentMenuItemHandler type that CommentsMenuHandler$1 uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface CommentMenuItemHandler extends MenuItemHandler {
}
