package unnamed;

/**
 * Stands in for the MenuItemHandler type that CommentsMenuItemBuilder holds (its row listeners cast it to CommentsMenuHandler$1). The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface MenuItemHandler {
}
