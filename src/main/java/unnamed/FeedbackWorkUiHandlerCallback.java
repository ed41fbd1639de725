package unnamed;

/**
 * Stands in for the FeedbackWorkUiHandlerCallback type that FeedbackWorkAdapter uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface FeedbackWorkUiHandlerCallback {
}
