package unnamed;

/**
 * Stands in for a span-click type SpanCallback implements; its accept2 comes from StringConsumer.
 * The app's code calls no member of it.
 */
public interface SpanClickListener {
}
