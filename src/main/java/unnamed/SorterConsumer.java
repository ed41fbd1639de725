package unnamed;

import org.junit.runner.manipulation.Sorter;

/**
 * Receives a JUnit Sorter to apply to the implementer.
 */
public interface SorterConsumer {
  void applySorter(Sorter sorter);
}
