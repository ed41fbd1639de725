package unnamed;

/**
 * Stands in for the CommentInputHost type that CommentInputButton uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface CommentInputHost {
}
