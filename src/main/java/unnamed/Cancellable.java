/*
 * Something that can be cancelled and reports whether cancel has happened.
 */
package unnamed;

public interface Cancellable {
    void cancel();

    boolean isCancelled();
}
