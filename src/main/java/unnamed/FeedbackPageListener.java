package unnamed;

/**
 * Stands in for the FeedbackPageListener type that FeedbackPageUiHandler uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface FeedbackPageListener {
}
