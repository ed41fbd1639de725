/*
 * Holds a single shared kotlinx coroutines Symbol labelled NO_ELEMENT.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class NoElementSymbols {

    public static final Symbol NO_ELEMENT = new Symbol("NO_ELEMENT");

}
