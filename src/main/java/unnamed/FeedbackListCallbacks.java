package unnamed;

/**
 * Stands in for the FeedbackListCallbacks type that FilterFeedbackMethods uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface FeedbackListCallbacks {
}
