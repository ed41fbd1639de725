package unnamed;

/**
 * A job that yields a value, either awaited through a continuation or peeked.
 */
public interface SuspendingValueSource extends CoroutineJob {
    public Object awaitValue(Continuation continuation);

    public Object peekValue();
}
