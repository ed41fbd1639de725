/*
 * Holds three shared Symbol marker instances, labelled NULL, UNINITIALIZED and DONE.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class ChannelSymbols {
    public static final Symbol NULL_SYMBOL = new Symbol("NULL");
    public static final Symbol UNINITIALIZED_SYMBOL = new Symbol("UNINITIALIZED");
    public static final Symbol DONE_SYMBOL = new Symbol("DONE");
}
