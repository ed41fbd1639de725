/*
 * Reports how many test cases it holds and runs them, recording into a TestResult.
 */
package unnamed;

import junit.framework.TestResult;

public interface TestCaseRunner {

	int countTestCases();
	
	void run(TestResult testResult);

}
