/*
 * Adds a no-argument execute action to the FieldWriter contract.
 */
package unnamed;

public interface Task2 extends FieldWriter {
    void execute();
}
