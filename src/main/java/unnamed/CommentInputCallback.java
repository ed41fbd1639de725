package unnamed;

/**
 * Stands in for the CommentInputCallback type that CommentsFragment$2 uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface CommentInputCallback {
}
