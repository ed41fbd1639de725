/*
 * One-method contract: execute runs a block of work and returns its result, which may be null.
 */
package unnamed;

public interface ExecutableBlock
{
    Object execute();
}
