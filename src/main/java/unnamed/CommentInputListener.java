package unnamed;

/**
 * Stands in for the CommentInputListener type that CommentInputAppender uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface CommentInputListener {
}
