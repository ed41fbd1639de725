package unnamed;

/**
 * Stands in for the CommentsModelView type that CommentsFragment$3 uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface CommentsModelView {
}
