package unnamed;

/**
 * Stands in for the CommentAdapterRef type that ViewHolderCommentItem uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface CommentAdapterRef {
}
