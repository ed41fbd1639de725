package unnamed;

import java.util.List;

import org.junit.runners.model.TestClass;

/**
 * Collects a list of tests from a JUnit TestClass.
 */
public interface TestClassProcessor {
    List collectTests(TestClass testClass);
}
