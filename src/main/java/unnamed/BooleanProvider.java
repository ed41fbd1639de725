/*
 * Supplies a single boolean value on demand through getAsBoolean.
 */
package unnamed;

public interface BooleanProvider {
    boolean getAsBoolean();
}
