package unnamed;

/**
 * Callback contract that delivers a single long time value per call.
 */
public interface TimestampListener {
    void onTime(long j);
}
