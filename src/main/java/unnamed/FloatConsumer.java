/*
 * A callback that takes one primitive float, so no boxing is needed.
 */
package unnamed;

public interface FloatConsumer {
    void accept(float value);
}
