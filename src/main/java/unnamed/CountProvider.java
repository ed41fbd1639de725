/*
 * Supplies a single integer count to whoever asks for it.
 */
package unnamed;

public interface CountProvider {
  int getCount();
}
