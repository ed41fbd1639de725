/*
 * Comparable TimeMarkBase with one extra method, S, taking another kw and returning a long.
 */
package unnamed;

public interface kw extends TimeMarkBase, Comparable {
    long S(kw other);
}
