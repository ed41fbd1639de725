package unnamed;

/**
 * Stands in for the FeedbackRequestListener type that FeedbackFragment, FeedbackRequestController use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface FeedbackRequestListener {
}
