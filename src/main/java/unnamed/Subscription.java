/*
 * Declares demand control: request a count of items, or cancel.
 */
package unnamed;

public interface Subscription {
    void request(long p0);
    void cancel();
}
