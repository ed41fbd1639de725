package unnamed;

/**
 * Contract for a source that reports a single integer count.
 */
public interface CountProvider2 {
    int count();
}
