/*
 * Interface with one boolean query, hasNext, for implementers to answer.
 */
package unnamed;

public interface StateCheck {
    boolean hasNext();
}
