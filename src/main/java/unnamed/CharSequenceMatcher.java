/*
 * Predicate over a CharSequence and an int position, answering whether a match holds there.
 */
package unnamed;

public interface CharSequenceMatcher {
    boolean matchesAt(CharSequence charSequence, int i);
}
