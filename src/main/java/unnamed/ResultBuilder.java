/*
 * A single no-argument method that produces a FileStore.
 */
package unnamed;

public interface ResultBuilder {
   FileStore build();
}
