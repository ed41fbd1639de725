package unnamed;

/**
 * Stands in for the CommentsAdapterRef type that CommentMenuClickListener uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface CommentsAdapterRef {
}
