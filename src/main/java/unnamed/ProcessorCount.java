/*
 * Reads the processor count from the JVM once, when the class is first initialised.
 */
package unnamed;

public abstract class ProcessorCount {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
