/*
 * Callbacks for a test run: the start and end of each TestCaseRunner, plus separate hooks for
 * general failures and JUnit assertion failures.
 */
package unnamed;

import junit.framework.AssertionFailedError;

public interface TestRunListener {
    void onTestStarted(TestCaseRunner test);

    void onTestFailure(TestCaseRunner test, Throwable failure);

    void onAssertionFailure(TestCaseRunner test, AssertionFailedError failure);

    void onTestEnded(TestCaseRunner test);
}
