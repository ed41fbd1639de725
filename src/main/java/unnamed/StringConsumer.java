/*
 * Single-method callback that accepts one String value.
 */
package unnamed;

public interface StringConsumer {
    void accept2(String str);
}
