package unnamed;

/**
 * Stands in for the ComplainResultCallback type that ComplainCommentDialog$3, ComplainRateResultHandler use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ComplainResultCallback {
}
