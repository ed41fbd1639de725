package unnamed;

/**
 * Stands in for the one-shot back handler MainActivity holds in activityDelegate; written from
 * MainActivityBackCallback and its implementers (RubricAdapter, AutocompleteClearTextView).
 */
public interface MainActivityDelegate {
    /** Returns true when the back press was consumed. */
    boolean handleBackPressed();
}
