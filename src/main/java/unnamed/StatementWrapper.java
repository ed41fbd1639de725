/*
 * Builds a JUnit Statement from a given statement and its test Description.
 */
package unnamed;

import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public interface StatementWrapper {

    Statement apply(Statement statement, Description description);
}
