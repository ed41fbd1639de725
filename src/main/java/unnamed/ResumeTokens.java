/*
 * Holds a single shared Symbol constant for coroutine code to reuse.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class ResumeTokens {
    public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");
}
