package unnamed;

/**
 * Stands in for the NotFoundCallback type that StatisticsNotFoundHandler calls: the member it calls.
 */
public interface NotFoundCallback {
    void onRetry();
}
