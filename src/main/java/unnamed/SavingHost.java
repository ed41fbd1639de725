package unnamed;

/**
 * Stands in for the callback SavingHandler reports a finished save to (WorkFieldsHandler$15
 * implements it).
 */
public interface SavingHost {
    void showSaveResult(boolean republish, boolean uplist);
}
