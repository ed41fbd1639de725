package unnamed;

/**
 * Stands in for the ResultCallback6 type that PhotoGridCallback and PhotoResultCallback implement:
 * the member they override.
 */
public interface ResultCallback6 {
    void onResult(Object result);
}
