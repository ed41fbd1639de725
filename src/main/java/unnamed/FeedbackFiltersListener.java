package unnamed;

/**
 * Stands in for the FeedbackFiltersListener type that FeedbackFiltersCallback uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface FeedbackFiltersListener {
}
